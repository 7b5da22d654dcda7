package com.google.android.gms.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' LocationServices: the Api a, whose client is c.b.s, and the fused location b. */
public final class e {
    public static final com.google.android.gms.common.api.a a = new com.google.android.gms.common.api.a() {
        @Override
        public b a(Context context, Looper looper, com.google.android.gms.common.api.f.b callbacks,
                   com.google.android.gms.common.api.f.c listener) {
            return new com.google.android.gms.c.b.s(context, looper, callbacks, listener, "locationServices", null);
        }
    };
    public static final com.google.android.gms.location.a b = new com.google.android.gms.c.b.aj();

    /** A location call: it runs on the client of a; c(Status) makes its failed result. */
    public abstract static class a extends com.google.android.gms.common.api.internal.c.a<Status> {
        public a(com.google.android.gms.common.api.f client) {
            // The client is dropped; the library's call base takes it as well as the Api.
            super(e.a);
        }

        public abstract com.google.android.gms.common.api.j c(Status status);
    }
}
