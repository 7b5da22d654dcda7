package com.google.android.gms.c.b;

import android.os.IInterface;

/** Stand-in for Play Services' service broker: a() the connected service, b() checks the connection. */
interface y<T extends IInterface> {
    T a();

    void b();
}
