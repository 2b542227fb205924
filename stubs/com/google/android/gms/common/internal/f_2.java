/* Stand-in for Play services' Preconditions under its scrambled name (com.google.android.gms.common.internal.f_2): e = checkNotNull. */
package com.google.android.gms.common.internal;

public final class f_2 {
    private f_2() {
    }

    public static Object e(Object reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
