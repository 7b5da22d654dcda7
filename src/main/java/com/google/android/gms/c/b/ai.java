/*
 * Rebuilds an ah from a parcel. It reads headers until the parcel position reaches the end from
 * b(parcel) and dispatches on each field number: 1 for the version int, 2 for the af, and 3 and 4
 * for the two binders. Any other number is passed to b(parcel, header) instead of being read.
 */
package com.google.android.gms.c.b;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ai implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = com.google.android.gms.common.internal.a.b.b(parcel);
        af requestData = null;
        // Defaults for absent fields. A parcel carrying only field 2 gives an ah with version 1
        // and null for both binders, so its c and d stay null.
        int version = 1;
        IBinder binder = null;
        IBinder callbackBinder = null;
        while (parcel.dataPosition() < end) {
            final int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    version = com.google.android.gms.common.internal.a.b.e(parcel, header);
                    break;
                case 2:
                    requestData = com.google.android.gms.common.internal.a.b.a(parcel, header, af.CREATOR);
                    break;
                case 3:
                    // Fields 3 and 4 are both read as raw IBinders, and the ah constructor turns
                    // them into interfaces.
                    binder = com.google.android.gms.common.internal.a.b.n(parcel, header);
                    break;
                case 4:
                    callbackBinder = com.google.android.gms.common.internal.a.b.n(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.a.b.r(parcel, end);
        return new ah(version, requestData, binder, callbackBinder);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an ah array of the requested size with every slot null.
        return new ah[size];
    }
}
