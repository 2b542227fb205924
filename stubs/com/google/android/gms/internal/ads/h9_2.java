/* Stand-in for Google Mobile Ads' mediation adapter creator (scrambled name h9_2): no adapters. */
package com.google.android.gms.internal.ads;

public class h9_2 {
}
