/*
 * An empty final implementation of location.b that adds no members of its own.
 */
package com.google.android.gms.c.b;

public final class f implements com.google.android.gms.location.b {
}
