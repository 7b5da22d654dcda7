/*
 * A binder interface with a single call that delivers a d; h implements it on the receiving side.
 */
package com.google.android.gms.c.b;

import android.os.IInterface;
import android.os.RemoteException;

public interface g extends IInterface {
    void a(d locationStatus) throws RemoteException;
}
