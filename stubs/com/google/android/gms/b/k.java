package com.google.android.gms.b;

/** Stand-in for b.a's deferred onStart (level 4). */
final class k implements a.PendingAction {
    k(a<?> owner) {
    }

    @Override
    public int a() {
        return 4;
    }

    @Override
    public void a(c delegate) {
        delegate.a();
    }
}
