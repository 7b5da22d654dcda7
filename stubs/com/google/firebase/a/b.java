package com.google.firebase.a;

/** Stand-in for Firebase's EventHandler: a(event) handles an event of its type. */
public interface b<T> {
    void a(a<? extends T> event);
}
