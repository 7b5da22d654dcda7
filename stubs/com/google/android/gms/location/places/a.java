package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play Services' Place: a() address, b() name, c() position. */
public final class a {
    private final CharSequence a;
    private final CharSequence b;
    private final LatLng c;

    public a(CharSequence name, CharSequence address, LatLng position) {
        this.b = name;
        this.a = address;
        this.c = position;
    }

    public CharSequence a() {
        return a;
    }

    public CharSequence b() {
        return b;
    }

    public LatLng c() {
        return c;
    }
}
