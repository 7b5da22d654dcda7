package com.google.android.gms.c.b;

import android.os.Looper;

/** Stand-in for Play Services' looper helper: a() is the calling thread's looper, which listener holders post to. */
public final class aa {
    public static Looper a() {
        return Looper.myLooper();
    }
}
