/*
 * Receiving side of the IFusedLocationProviderCallback interface. For code 1, it hands the d that
 * ab.a produces from the data parcel and d.CREATOR to the abstract a(d) and reports the call as
 * handled. For any other code it returns false.
 */
package com.google.android.gms.c.b;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class h extends t implements g {
    public h() {
        // This descriptor matches the one ah looks up for a same-process g.
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean a(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        if (code == 1) {
            this.a(ab.a(data, d.CREATOR));
            return true;
        }

        return false;
    }
}
