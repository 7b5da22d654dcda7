package com.google.android.gms.c.b;

import android.os.Parcel;

/** Stand-in for Play Services' location request data sent by k as code 59: a safe parcelable with no fields the code reads. */
public final class w extends com.google.android.gms.common.internal.a.a {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object with no fields, unlike Play Services' request data.
        com.google.android.gms.common.internal.a.c.a(parcel, com.google.android.gms.common.internal.a.c.a(parcel));
    }
}
