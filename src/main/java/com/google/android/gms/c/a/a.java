package com.google.android.gms.c.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a implements IInterface {
    private final IBinder a;
    private final String b;

    protected a(IBinder binder, String descriptor) {
        a = binder;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /**
     * Every request starts with the interface token. The parcel must then go to a(int, Parcel),
     * which recycles it.
     */
    protected final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    // Sent as one-way transaction 1 whatever code is passed.
    protected final void a(int code, Parcel parcel) throws RemoteException {
        try {
            // One-way with a null reply, so the call returns without waiting. finally recycles
            // the parcel even if transact throws.
            a.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
