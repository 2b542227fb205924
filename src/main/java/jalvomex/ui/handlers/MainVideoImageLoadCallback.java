package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/** Stores a loaded item in its empty video list slot and refreshes that row. */
public record MainVideoImageLoadCallback(MainVideoDataActivity activity, int position) implements
        NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd bitmap) {
        // Bounds and null checks stop a late load from overwriting a filled slot or passing the
        // end.
        if (activity.videoItems.size() > position && activity.videoItems.get(position) == null) {

            activity.videoItems.set(position, bitmap);
            activity.videoAdapter.mObservable.notifyItemRangeChanged(position, 1);
        }
    }
}
