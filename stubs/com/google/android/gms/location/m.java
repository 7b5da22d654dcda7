package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play Services' LocationRequest as carried in c.b.af: a safe parcelable with no fields the code reads. */
public final class m extends com.google.android.gms.common.internal.a.a {
    public static final Parcelable.Creator<m> CREATOR = new Parcelable.Creator<m>() {
        @Override
        public m createFromParcel(Parcel parcel) {
            parcel.setDataPosition(com.google.android.gms.common.internal.a.b.b(parcel));
            return new m();
        }

        @Override
        public m[] newArray(int size) {
            return new m[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object, where LocationRequest writes its interval, priority and other
        // settings.
        com.google.android.gms.common.internal.a.c.a(parcel, com.google.android.gms.common.internal.a.c.a(parcel));
    }
}
