package com.google.android.gms.maps.model;

/** Stand-in for Play Services' BitmapDescriptor: a marker icon, a drawable resource. */
public final class a {
    final int a;

    a(int resId) {
        this.a = resId;
    }
}
