package com.google.android.gms.b;

/** Stand-in for b.a's delegate-created listener: keeps the delegate in b.a and replays the queued calls. */
final class f<T extends c> implements e<T> {
    private final a<T> a;

    f(a<T> owner) {
        this.a = owner;
    }

    @Override
    public void a(T delegate) {
        a.a = delegate;
        for (a.PendingAction call : a.c) {
            call.a(delegate);
        }
        a.c.clear();
        a.b = null;
    }
}
