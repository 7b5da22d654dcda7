/*
 * Client-side proxy for the IMessengerCompat binder interface. It takes a parcel headed by that
 * descriptor token, passes it and the Message to c.a, then sends it as one-way transaction 1 and
 * recycles it, so the caller does not wait for the other side.
 */
package com.google.android.gms.c.a;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public final class g extends a implements e {
    g(IBinder binder) {
        super(binder, "com.google.android.gms.iid.IMessengerCompat");
    }

    @Override
    public final void a(Message message) throws RemoteException {
        Parcel parcel = this.a();
        c.a(parcel, message);
        this.a(1, parcel);
    }
}
