package com.google.android.gms.common.api;

/** Stand-in for Play Services' Result: a() is its Status. */
public interface j {
    Status a();
}
