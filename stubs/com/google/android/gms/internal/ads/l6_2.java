/* Stand-in for Google Mobile Ads' fallback ad loader (scrambled name l6_2): it has no listener, so a load does nothing. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;

public class l6_2 implements AdLoader.Loader {
    public l6_2(m6_2 placeholder) {
    }

    @Override
    public void a0(w6.de request) {
    }
}
