package com.google.firebase.a;

/** Stand-in for Firebase's Event: a() is the event's type, which handlers subscribe to. */
public class a<T> {
    /**
     * No payload, unlike Firebase's Event.
     */
    private final Class<T> a;

    public a(Class<T> type) {
        this.a = type;
    }

    public Class<T> a() {
        return a;
    }
}
