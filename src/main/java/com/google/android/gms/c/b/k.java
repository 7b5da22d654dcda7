/*
 * Proxy for j over a remote binder, returned by ad.a when the binder has no local j. Each method
 * takes a parcel from the base class's a(), adds its argument with ab.a, and passes the parcel to
 * a(int, Parcel) with a fixed code: 75 for an ah, 59 for a w and 12 for the boolean.
 */
package com.google.android.gms.c.b;

import android.os.IBinder;
import android.os.Parcel;

public final class k extends a implements j {
    k(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void a(ah updateRequest) {
        Parcel parcel = this.a();
        ab.a(parcel, updateRequest);
        this.a(75, parcel);
    }

    @Override
    public final void a(w data) {
        Parcel parcel = this.a();
        ab.a(parcel, data);
        this.a(59, parcel);
    }

    @Override
    public final void a(boolean enabled) {
        Parcel parcel = this.a();
        ab.a(parcel, enabled);
        this.a(12, parcel);
    }
}
