/*
 * Creates an instance that, as it is constructed, hands the given Throwable to the inherited l
 * method.
 */
package com.google.android.gms.internal.ads;

public final class ll<V> extends pk<V> {
    public ll(Throwable th) {
        l(th);
    }
}
