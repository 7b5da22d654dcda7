package com.google.android.gms.maps.model;

/** Stand-in for Play Services' BitmapDescriptorFactory: a(resId) is the icon of a drawable. */
public final class b {
    public static a a(int resId) {
        return new a(resId);
    }
}
