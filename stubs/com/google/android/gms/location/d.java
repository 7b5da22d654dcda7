package com.google.android.gms.location;

import android.location.Location;

/** Stand-in for Play Services' LocationListener. */
public interface d {
    void a(Location location);
}
