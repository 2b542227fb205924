/* Stand-in for Google Mobile Ads' fallback ad loader (scrambled name l6_2): it has no listener, so a load does nothing. */
package com.google.android.gms.internal.ads;

public class l6_2 implements x5.c_2.Loader {
    public l6_2(m6_2 placeholder) {
    }

    @Override
    public void a0(w6.de request) {
    }
}
