/*
 * Adapts an ad client to the y interface: a() returns the client's z() cast to j, which throws
 * ClassCastException for any other type, and b() calls the client's y().
 */
package com.google.android.gms.c.b;

import android.os.IInterface;

final class ae implements y {
    private final ad a;

    ae(ad client) {
        this.a = client;
    }

    @Override
    public final IInterface a() {
        return (j) this.a.z();
    }

    @Override
    public final void b() {
        this.a.y();
    }
}
