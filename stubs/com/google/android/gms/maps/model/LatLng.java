package com.google.android.gms.maps.model;

/** Stand-in for Play Services' LatLng: a latitude and b longitude. */
public final class LatLng {
    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        // No clamping or wrapping, unlike LatLng.
        this.a = latitude;
        this.b = longitude;
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
