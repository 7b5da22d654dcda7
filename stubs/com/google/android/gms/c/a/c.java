package com.google.android.gms.c.a;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play Services' Codecs (iid): writes a parcelable as c.b.ab does. */
public final class c {
    public static void a(Parcel parcel, Parcelable value) {
        com.google.android.gms.c.b.ab.a(parcel, value);
    }
}
