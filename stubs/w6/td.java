/* Stand-in for Google Mobile Ads' ad loader builder task (scrambled name w6.td): its loaders end in a no-fill error. */
package w6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public class td {
    public td(gc0 clientApi, Context context, String adUnitId, h9_2 adapterCreator) {
    }

    /** The loader builder for this ad unit. */
    public Object d(Context context, boolean remote) {
        return new LoaderBuilder();
    }

    private static class LoaderBuilder implements y4_2 {
        private sl nativeAdLoadedListener;
        private xg nativeAdOptions;
        private bd adListener;

        @Override
        public void U2(sl nativeAdLoadedListener) {
            this.nativeAdLoadedListener = nativeAdLoadedListener;
        }

        @Override
        public void P1(xg nativeAdOptions) {
            this.nativeAdOptions = nativeAdOptions;
        }

        @Override
        public void e1(bd adListener) {
            this.adListener = adListener;
        }

        /** No ad is served, so each load tells the ad listener of a no-fill error on the main looper. */
        @Override
        public AdLoader.Loader b() {
            bd listener = adListener;
            return request -> {
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.listener.onAdFailedToLoad(LoadAdError.noFill()));
                }
            };
        }
    }
}
