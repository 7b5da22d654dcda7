package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Play Services' GoogleApiClient: b() builds each Api's client and tells the
 * connection callbacks on the main looper; a(call) runs the call on its Api's client; c()
 * disconnects them.
 */
public final class f {
    private final Context a;
    private final f.b b;
    private final f.c c;
    private final List<com.google.android.gms.common.api.a> d;
    private final Map<com.google.android.gms.common.api.a, com.google.android.gms.common.api.a.b> e =
            new HashMap<com.google.android.gms.common.api.a, com.google.android.gms.common.api.a.b>();

    f(Context context, f.b callbacks, f.c listener, List<com.google.android.gms.common.api.a> apis) {
        this.a = context;
        this.b = callbacks;
        this.c = listener;
        this.d = apis;
    }

    /** Connects. */
    public void b() {
        // Always connects, and the failure listener c is never called; Play Services connects
        // asynchronously and can fail.
        Looper looper = Looper.getMainLooper();
        for (com.google.android.gms.common.api.a api : d) {
            e.put(api, api.a(a, looper, b, c));
        }
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                b.a((Bundle) null);
            }
        });
    }

    /** Disconnects every Api's client, which ends what each was asked for. */
    public void c() {
        for (com.google.android.gms.common.api.a.b client : e.values()) {
            client.c();
        }
        e.clear();
    }

    /** Enqueues a call: runs it on its Api's client and returns it. */
    public <T extends com.google.android.gms.common.api.internal.c.a<?>> T a(T call) {
        // An Api that was never added gives a null client here, where Play Services' enqueue
        // throws IllegalArgumentException.
        call.a(e.get(call.b));
        return call;
    }

    /** Stand-in for GoogleApiClient.Builder. */
    public static final class a {
        private final Context a;
        private f.b b;
        private f.c c;
        private final List<com.google.android.gms.common.api.a> d = new ArrayList<com.google.android.gms.common.api.a>();

        public a(Context context) {
            this.a = context;
        }

        public a a(f.b callbacks) {
            this.b = callbacks;
            return this;
        }

        public a a(f.c listener) {
            this.c = listener;
            return this;
        }

        public a a(com.google.android.gms.common.api.a api) {
            d.add(api);
            return this;
        }

        /**
         * Builds even with no Api added, where Play Services' builder throws
         * IllegalArgumentException.
         */
        public f b() {
            return new f(a, b, c, d);
        }
    }

    /** Stand-in for ConnectionCallbacks: a(Bundle) connected, a(int) suspended. */
    public interface b {
        void a(Bundle connectionHint);

        void a(int cause);
    }

    /** Stand-in for OnConnectionFailedListener. */
    public interface c {
        void a(com.google.android.gms.common.ConnectionResult result);
    }
}
