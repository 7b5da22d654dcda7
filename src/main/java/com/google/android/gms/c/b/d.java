/*
 * Parcelable result wrapping one Status, exposed through a() as common.api.j requires.
 * writeToParcel stores it as field 1, and e reads it back.
 */
package com.google.android.gms.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class d extends com.google.android.gms.common.internal.a.a implements com.google.android.gms.common.api.j {
    private static final d a = new d(Status.a);
    public static final Parcelable.Creator<d> CREATOR = new e();
    private final Status b;

    public d(final Status status) {
        this.b = status;
    }

    @Override
    public final Status a() {
        return this.b;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = com.google.android.gms.common.internal.a.c.a(parcel);
        // Writes the value through a(), so the parcel holds the same Status the getter returns.
        // The number 1 must match case 1 in e.
        com.google.android.gms.common.internal.a.c.a(parcel, 1, this.a(), flags, false);
        com.google.android.gms.common.internal.a.c.a(parcel, start);
    }
}
