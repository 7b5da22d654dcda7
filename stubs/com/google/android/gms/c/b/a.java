package com.google.android.gms.c.b;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Play Services' binder proxy base (BaseProxy): a() starts a call with the token, a(code, parcel) sends it one-way. */
public class a implements IInterface {
    private final IBinder a;
    private final String b;

    protected a(IBinder binder, String descriptor) {
        this.a = binder;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    protected final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(b);
        return parcel;
    }

    /** Sends the call as one-way transaction code and recycles the parcel. */
    protected final void a(int code, Parcel parcel) {
        try {
            a.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A RemoteException is wrapped in RuntimeException here, whereas Play Services'
            // BaseProxy.transactOneway declares and passes on RemoteException.
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
        }
    }
}
