/* Stand-in for Google Mobile Ads' AdLoader: holds the request factory, the context and the loader. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

public class AdLoader {
    /** The loader the builder made; a0 starts a load. */
    public interface Loader {
        void a0(w6.de request) throws RemoteException;
    }

    public final w6.id a;
    public final Context b;
    public final Loader c;

    public AdLoader(Context context, Loader loader, w6.id requestFactory) {
        a = requestFactory;
        b = context;
        c = loader;
    }
}
