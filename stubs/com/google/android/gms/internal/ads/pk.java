/* Stand-in for Google Mobile Ads' internal abstract future (scrambled name pk): a future l(Throwable) fails. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class pk<V> extends CompletableFuture<V> {
    /** Fails the future with the throwable; false when it was already complete. */
    public boolean l(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
