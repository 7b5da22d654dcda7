package com.google.android.gms.common;

/** Stand-in for Play Services' ConnectionResult, handed to f.c on a failed connection (the stand-in never fails). */
public final class ConnectionResult {
}
