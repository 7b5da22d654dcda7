/*
 * Reads a d back from a parcel. It loops over headers until the end from b(parcel), reads field 1
 * with Status.CREATOR, and passes every other number to b(parcel, header). If field 1 never
 * appears, status stays null and the resulting d wraps null.
 */
package com.google.android.gms.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class e implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = com.google.android.gms.common.internal.a.b.b(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            final int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    status = com.google.android.gms.common.internal.a.b.a(parcel, header, Status.CREATOR);
                    break;
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.a.b.r(parcel, end);
        return new d(status);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns a d array of the requested size with every slot null.
        return new d[size];
    }
}
