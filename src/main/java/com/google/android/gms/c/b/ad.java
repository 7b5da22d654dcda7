/*
 * Extends common.internal.o, passing 23, the given settings and both callbacks to its constructor.
 * It supplies overrides for binder conversion, a fixed version number, two service strings and an
 * extra Bundle. The field e wraps this instance in ae so that its z() and y() can be reached
 * through the y interface.
 */
package com.google.android.gms.c.b;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class ad extends com.google.android.gms.common.internal.o {
    /**
     * Built while the instance is constructed, and ae holds this client.
     */
    protected final y<com.google.android.gms.c.b.j> e = new ae(this);
    private final String f;

    public ad(Context context, Looper looper, com.google.android.gms.common.api.f.b callbacks,
              com.google.android.gms.common.api.f.c listener, String clientName,
              com.google.android.gms.common.internal.h clientSettings) {
        super(context, looper, 23, clientSettings, callbacks, listener);
        this.f = clientName;
    }

    @Override
    protected IInterface a(IBinder binder) {
        // A null binder gives null.
        if (binder == null) {
            return null;
        }
        // A same-process j is returned as is, and any other binder is wrapped in the proxy k. The
        // descriptor here is the same string that o() returns and that k passes to its base class.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        if (local instanceof com.google.android.gms.c.b.j) {
            return (com.google.android.gms.c.b.j) local;
        }
        return new com.google.android.gms.c.b.k(binder);
    }

    @Override
    public int j() {
        return 11925000;
    }

    @Override
    protected String l() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    protected String o() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected Bundle x() {
        // Carries the clientName given to the constructor under "client_name"; a null name is
        // stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("client_name", this.f);
        return bundle;
    }
}
