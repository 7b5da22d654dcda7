package com.google.android.gms.c.e;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play Services' binder proxy base of b.b: holds the remote binder. */
public class a implements IInterface {
    private final IBinder a;

    /**
     * descriptor is ignored, unlike Play Services' BaseProxy.
     */
    protected a(IBinder binder, String descriptor) {
        this.a = binder;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
