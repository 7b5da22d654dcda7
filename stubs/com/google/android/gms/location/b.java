package com.google.android.gms.location;

/** Stand-in for Play Services' GeofencingApi, which c.b.f implements; the code calls none of it. */
public interface b {
}
