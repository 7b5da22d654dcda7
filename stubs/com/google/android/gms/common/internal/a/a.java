package com.google.android.gms.common.internal.a;

import android.os.Parcelable;

/** Stand-in for Play Services' AbstractSafeParcelable: a Parcelable written field by field through c and read through b. */
public abstract class a implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
