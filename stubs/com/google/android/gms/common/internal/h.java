package com.google.android.gms.common.internal;

/** Stand-in for Play Services' ClientSettings: only passed through to o; the code reads none of it. */
public final class h {
}
