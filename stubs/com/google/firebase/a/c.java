package com.google.firebase.a;

/** Stand-in for Firebase's Subscriber, which components.n implements; the code calls none of it. */
public interface c {
}
