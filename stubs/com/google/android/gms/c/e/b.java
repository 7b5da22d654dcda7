package com.google.android.gms.c.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play Services' binder stub base of b.b: a local binder that answers its descriptor with itself. */
public class b extends Binder implements IInterface {
    protected b(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
