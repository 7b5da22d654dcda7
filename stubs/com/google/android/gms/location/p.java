package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play Services' ILocationListener.Stub: a(binder) gives the o behind a binder. */
public final class p {
    public static o a(final IBinder binder) {
        // A null binder throws here; the library's asInterface returns null for it.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (local instanceof o) {
            return (o) local;
        }
        return new o() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
