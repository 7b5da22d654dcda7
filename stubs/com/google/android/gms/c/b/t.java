package com.google.android.gms.c.b;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Play Services' binder stub base (BaseStub): checks the token, then hands the call to a(code, data, reply, flags). */
public abstract class t extends Binder implements IInterface {
    protected t(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every code is checked here, system ones too; Play Services' BaseStub passes codes above
        // LAST_CALL_TRANSACTION to Binder unchecked.
        data.enforceInterface(getInterfaceDescriptor());
        return a(code, data, reply, flags);
    }

    protected abstract boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
