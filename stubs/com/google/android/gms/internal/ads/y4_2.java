/* Stand-in for Google Mobile Ads' native ad loader builder interface (scrambled name y4_2). */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import com.google.android.gms.ads.AdLoader;

public interface y4_2 {
    void U2(w6.sl nativeAdLoadedListener) throws RemoteException;

    void P1(w6.xg nativeAdOptions) throws RemoteException;

    void e1(w6.bd adListener) throws RemoteException;

    /** Build: the loader the builder's settings went into. */
    AdLoader.Loader b() throws RemoteException;
}
