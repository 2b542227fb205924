/* Stand-in for Google Mobile Ads' placeholder behind the fallback ad loader (scrambled name m6_2). */
package com.google.android.gms.internal.ads;

public class m6_2 {
}
