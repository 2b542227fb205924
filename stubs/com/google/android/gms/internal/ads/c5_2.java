/* Stand-in for Google Mobile Ads' app-open ad manager interface (scrambled name c5_2). */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface c5_2 {
    void R0(w6.qd adOptions) throws RemoteException;

    void q0(w6.ma loadCallback) throws RemoteException;

    void a0(w6.de request) throws RemoteException;
}
