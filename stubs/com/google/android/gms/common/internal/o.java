package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stand-in for Play Services' client base (BaseGmsClient), which c.b.ad extends. The stand-in
 * binds no service process: a client exists once common.api.f has connected and built it.
 */
public abstract class o implements com.google.android.gms.common.api.a.b {
    protected final Context a;
    protected final Looper b;

    protected o(Context context, Looper looper, int serviceId, h clientSettings,
                com.google.android.gms.common.api.f.b callbacks, com.google.android.gms.common.api.f.c listener) {
        // serviceId, clientSettings and both listeners are dropped, where BaseGmsClient keeps them
        // and reports connection events through the listeners.
        this.a = context;
        this.b = looper;
    }

    /** The service interface for a binder. */
    protected abstract IInterface a(IBinder binder);

    public abstract int j();

    protected abstract String l();

    protected abstract String o();

    protected abstract Bundle x();

    /** Disconnects: a client with nothing running has nothing to release. */
    @Override
    public void c() {
    }

    /** Checks the client is connected; a stand-in client is built connected, so there is nothing to check. */
    public void y() {
    }

    /** The connected service: without a service process there is no binder, so a(null). */
    public IInterface z() {
        y();
        return a((IBinder) null);
    }
}
