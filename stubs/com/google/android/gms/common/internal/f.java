package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play Services' ClientIdentity, an entry of c.b.af: a safe parcelable with no fields the code reads. */
public final class f extends com.google.android.gms.common.internal.a.a {
    public static final Parcelable.Creator<f> CREATOR = new Parcelable.Creator<f>() {
        @Override
        public f createFromParcel(Parcel parcel) {
            int end = com.google.android.gms.common.internal.a.b.b(parcel);
            parcel.setDataPosition(end);
            return new f();
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object, where ClientIdentity writes its uid and package name.
        com.google.android.gms.common.internal.a.c.a(parcel, com.google.android.gms.common.internal.a.c.a(parcel));
    }
}
