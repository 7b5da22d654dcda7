package com.google.android.gms.common.internal;

/** Stand-in for Play Services' Objects helper: a(x, y) is null-safe equality. */
public final class ab {
    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
