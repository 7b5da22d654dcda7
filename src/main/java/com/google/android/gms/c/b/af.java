/*
 * Parcelable value holding a location.m, a list of common.internal.f entries and a tag string.
 * Equality compares all three through ab.a, while the hash uses only the first. writeToParcel
 * writes them as fields 1, 2 and 3, bracketed by common.internal.a.c.a(parcel) and a closing call
 * that takes its int result. ag reads the same numbered fields back, falling back to the static a
 * and b when fields are absent.
 */
package com.google.android.gms.c.b;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class af extends com.google.android.gms.common.internal.a.a {

    /**
     * Empty default list that ag uses when field 2 is absent. Collections.emptyList is immutable,
     * so adding to it throws.
     */
    static final List<com.google.android.gms.common.internal.f> a = Collections.emptyList();
    /**
     * One shared default m that ag uses for every parcel lacking field 1.
     */
    static final com.google.android.gms.location.m b = new com.google.android.gms.location.m();
    public static final Parcelable.Creator<af> CREATOR = new ag();

    private com.google.android.gms.location.m c;

    private List<com.google.android.gms.common.internal.f> d;

    private String e;

    af(final com.google.android.gms.location.m request, final List<com.google.android.gms.common.internal.f> entries,
       final String tag) {
        this.c = request;
        this.d = entries;
        this.e = tag;
    }

    @Override
    public final boolean equals(final Object obj) {
        // instanceof is false for null, so equals(null) returns false without touching the fields.
        if (!(obj instanceof af))
            return false;
        final af other = (af) obj;
        return com.google.android.gms.common.internal.ab.a(c, other.c)
                && com.google.android.gms.common.internal.ab.a(d, other.d)
                && com.google.android.gms.common.internal.ab.a(e, other.e);
    }

    @Override
    public final int hashCode() {
        // Hashes c alone; this stays consistent with equals, which also compares c. c must
        // be non-null here.
        return c.hashCode();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = com.google.android.gms.common.internal.a.c.a(parcel);
        // The field numbers 1, 2 and 3 must match the case labels in ag, or the values will land
        // in the wrong slots when read back.
        com.google.android.gms.common.internal.a.c.a(parcel, 1, c, flags, false);
        com.google.android.gms.common.internal.a.c.c(parcel, 2, d, false);
        com.google.android.gms.common.internal.a.c.a(parcel, 3, e, false);
        com.google.android.gms.common.internal.a.c.a(parcel, start);
    }
}
