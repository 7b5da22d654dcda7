/*
 * Bridges the binder callback h to a c.b<Status>. For each d delivered to a(d), it takes the
 * Status with d.a() and passes it to the stored callback.
 */
package com.google.android.gms.c.b;

import com.google.android.gms.common.api.Status;

final class c extends h {

    private final com.google.android.gms.common.api.internal.c.b<Status> a;

    public c(final com.google.android.gms.common.api.internal.c.b<Status> callback) {
        this.a = callback;
    }

    @Override
    public final void a(final d locationStatus) {
        this.a.a(locationStatus.a());
    }
}
