/*
 * Parcelable request holding a version int, an af, and two interfaces built from binders. The
 * constructor converts the raw binders: the first through location.p.a, and the second to a g,
 * reusing a same-process g or wrapping the binder in i. writeToParcel writes fields 1 to 4,
 * turning both interfaces back into binders through asBinder. ai reads the parcel back into this
 * constructor.
 */
package com.google.android.gms.c.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ah extends com.google.android.gms.common.internal.a.a {
    public static final Parcelable.Creator<ah> CREATOR = new ai();

    private int a;
    private af b;
    private com.google.android.gms.location.o c;
    private g d;

    ah(final int version, final af requestData, final IBinder binder,
       final IBinder callbackBinder) {
        this.a = version;
        this.b = requestData;
        g callback = null;
        // A null binder gives a null c, and p.a is never called with null.
        this.c = ((binder == null) ? null : com.google.android.gms.location.p.a(binder));
        if (callbackBinder != null && callbackBinder != null) {
            // The descriptor matches the one h passes to its base class, so an h living in this
            // process is used directly instead of being wrapped.
            IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = queryLocalInterface instanceof g ? (g) queryLocalInterface : new i(callbackBinder);
        }
        this.d = callback;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = com.google.android.gms.common.internal.a.c.a(parcel);
        com.google.android.gms.common.internal.a.c.a(parcel, 1, this.a);
        com.google.android.gms.common.internal.a.c.a(parcel, 2, this.b, flags, false);
        // A null interface is written as a null binder, so the read side gets null back for fields
        // 3 and 4.
        com.google.android.gms.common.internal.a.c.a(parcel, 3, (this.c == null) ? null : this.c.asBinder(), false);
        com.google.android.gms.common.internal.a.c.a(parcel, 4, (this.d == null) ? null : this.d.asBinder(), false);
        com.google.android.gms.common.internal.a.c.a(parcel, start);
    }
}
