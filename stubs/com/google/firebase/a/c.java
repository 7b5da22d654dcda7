package com.google.firebase.a;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's Subscriber, which components.n implements: a(type, executor, handler) subscribes. */
public interface c {
    <T> void a(Class<T> type, Executor executor, b<? super T> handler);
}
