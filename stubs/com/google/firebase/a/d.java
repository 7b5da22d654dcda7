package com.google.firebase.a;

/** Stand-in for Firebase's Publisher: a(event) publishes an event. */
public interface d {
    void a(a<?> event);
}
