package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Play Services' ListenerHolder: hands calls to its listener on its looper. */
public final class j<L> {
    private final L a;
    private final Handler b;

    private j(L listener, Looper looper) {
        this.a = listener;
        this.b = new Handler(looper);
    }

    /**
     * type is ignored here, whereas Play Services builds the holder's listener key from it.
     */
    public static <L> j<L> a(L listener, Looper looper, String type) {
        return new j<L>(listener, looper);
    }

    /** Posts the notifier's call on the listener to the looper. */
    public void a(final b<? super L> notifier) {
        b.post(new Runnable() {
            @Override
            public void run() {
                notifier.a(a);
            }
        });
    }

    /** A call on the listener. */
    public interface b<L> {
        void a(L listener);
    }
}
