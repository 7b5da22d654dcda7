package com.google.android.gms.common.api;

/** Stand-in for Play Services' PendingResult, what f.a(call) returns; the code reads nothing from it. */
public interface g<R extends j> {
}
