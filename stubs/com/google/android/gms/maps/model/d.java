package com.google.android.gms.maps.model;

/** Stand-in for Play Services' MarkerOptions: position, anchor, title and icon. */
public final class d {
    LatLng a;
    String b;
    /**
     * The anchor starts at 0, 0 here, not at MarkerOptions' 0.5, 1.0.
     */
    private float c;
    private float e;
    private com.google.android.gms.maps.model.a f;

    public d a(LatLng position) {
        this.a = position;
        return this;
    }

    public d a(float u, float v) {
        this.c = u;
        this.e = v;
        return this;
    }

    public d a(String title) {
        this.b = title;
        return this;
    }

    public d a(com.google.android.gms.maps.model.a icon) {
        this.f = icon;
        return this;
    }
}
