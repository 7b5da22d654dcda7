package com.google.android.gms.c.a;

import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

/** Stand-in for Play Services' IMessengerCompat: a(message) sends a message. */
public interface e extends IInterface {
    void a(Message message) throws RemoteException;
}
