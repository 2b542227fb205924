package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.VideoCategoryDataActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stores a loaded item in its empty category list slot and refreshes that row.
 */
public record CategoryImageLoadCallback(VideoCategoryDataActivity activity, int position) implements
        NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd bitmap) {
        // Skips a list that shrank or a filled slot, so late loads never overwrite.
        if (activity.items.size() > position && activity.items.get(position) == null) {
            activity.items.set(position, bitmap);
            activity.adapter.mObservable.notifyItemRangeChanged(position, 1);
        }
    }
}
