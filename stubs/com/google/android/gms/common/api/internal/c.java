package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.j;

/** Stand-in for Play Services' BaseImplementation: a call on an Api's client, and the holder of a result. */
public final class c {
    /** A call that common.api.f runs on the client of its Api b; its outcome arrives through a(R). */
    public abstract static class a<R extends j> implements g<R>, b<R> {
        public final com.google.android.gms.common.api.a b;
        private R c;

        protected a(com.google.android.gms.common.api.a api) {
            this.b = api;
        }

        /** Runs the call on the client. */
        protected abstract void b(com.google.android.gms.common.api.a.b client);

        public final void a(com.google.android.gms.common.api.a.b client) {
            b(client);
        }

        @Override
        public void a(R result) {
            // Only stores the result: nothing awaits it or passes it on, unlike Play Services'
            // pending result.
            this.c = result;
        }
    }

    /** Stand-in for ResultHolder: a(R) takes a result. */
    public interface b<R> {
        void a(R result);
    }
}
