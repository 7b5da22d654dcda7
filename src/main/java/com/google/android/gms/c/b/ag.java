/*
 * Rebuilds an af from a parcel. It gets the end position, then reads headers in a loop until the
 * parcel position reaches that end, and dispatches on the field number taken from each header.
 * Numbers 1, 2 and 3 fill the request, the entry list and the tag, and any other number is passed
 * to b(parcel, header) instead of being read.
 */
package com.google.android.gms.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ag implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = com.google.android.gms.common.internal.a.b.b(parcel);
        // Absent fields keep these starting values. A parcel carrying only field 3 with "x" yields
        // af(af.b, af.a, "x").
        com.google.android.gms.location.m request = af.b;
        List entries = af.a;
        String tag = null;
        // Fields may come in any order. If a number repeats, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            final int header = com.google.android.gms.common.internal.a.b.a(parcel);
            switch (com.google.android.gms.common.internal.a.b.a(header)) {
                case 1:
                    request = com.google.android.gms.common.internal.a.b.a(parcel, header,
                            com.google.android.gms.location.m.CREATOR);
                    break;
                case 2:
                    entries = com.google.android.gms.common.internal.a.b.c(parcel, header,
                            com.google.android.gms.common.internal.f.CREATOR);
                    break;
                case 3:
                    tag = com.google.android.gms.common.internal.a.b.m(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.a.b.b(parcel, header);
                    break;
            }
        }
        com.google.android.gms.common.internal.a.b.r(parcel, end);
        return new af(request, entries, tag);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an af array of the requested size with every slot null.
        return new af[size];
    }
}
