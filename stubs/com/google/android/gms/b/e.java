package com.google.android.gms.b;

/** Stand-in for Play Services' OnDelegateCreatedListener: a(delegate) hands over a created delegate. */
public interface e<T extends c> {
    void a(T delegate);
}
