/* Stand-in for Google Mobile Ads' AdError (scrambled name com.google.android.gms.ads.a_2): a code and a message. */
package com.google.android.gms.ads;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
