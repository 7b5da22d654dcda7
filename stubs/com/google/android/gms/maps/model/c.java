package com.google.android.gms.maps.model;

/** Stand-in for Play Services' Marker: shows as its title and position; a() removes it from its map. */
public final class c {
    private final com.google.android.gms.maps.b a;
    private final LatLng b;
    private final String c;

    public c(com.google.android.gms.maps.b map, d options) {
        this.a = map;
        this.b = options.a;
        this.c = options.b;
    }

    public void a() {
        a.b(this);
    }

    @Override
    public String toString() {
        return c + " " + b;
    }
}
