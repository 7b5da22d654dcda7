package com.google.android.gms.b;

/** Stand-in for b.a's deferred onResume (level 5). */
final class l implements a.PendingAction {
    l(a<?> owner) {
    }

    @Override
    public int a() {
        return 5;
    }

    @Override
    public void a(c delegate) {
        delegate.b();
    }
}
