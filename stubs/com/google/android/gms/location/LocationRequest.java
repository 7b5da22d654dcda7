package com.google.android.gms.location;

/** Stand-in for Play Services' LocationRequest: interval a(long), fastest interval b(long), priority a(int). */
public final class LocationRequest {
    private long a;
    private long b;
    private int c;

    public void a(long interval) {
        // No range check, unlike LocationRequest, which rejects a negative interval.
        this.a = interval;
    }

    public void b(long fastestInterval) {
        this.b = fastestInterval;
    }

    public void a(int priority) {
        this.c = priority;
    }

    /** The interval, which c.b.s asks fixes at. */
    public long a() {
        return a;
    }
}
