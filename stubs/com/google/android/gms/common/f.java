package com.google.android.gms.common;

/** Stand-in for Play Services' GoogleApiAvailability: a() gives the one instance. */
public class f extends g {
    private static final f a = new f();

    public static f a() {
        return a;
    }
}
