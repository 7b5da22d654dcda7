package com.google.android.gms.maps;

/** Stand-in for Play Services' OnMapReadyCallback. */
public interface d {
    void a(b map);
}
