/*
 * Declares an empty package-private interface with no members.
 */
package com.google.android.gms.c.b;

interface ac {
}
