/*
 * Shows templates and ad slots from one list of Object. A ModelVideoList gets view type 0, and
 * every other entry, null included, gets type 1. A type 0 row shows the title and passes taps to
 * the listener with the position and the template. A type 1 row fills its native ad view only when
 * the slot holds a NativeAd, and leaves the row as it is while the slot is null.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.enjoy.jalvomex.DataBinderMapperImpl;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;
import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;

import java.util.List;

import databinding.NativeAdRowBinding;
import databinding.VideoListRowBinding;
import com.google.android.gms.ads.nativead.NativeAd;

/** Template cards, and ad slots: null until a native ad (NativeAd) fills them. */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {
    /**
     * This is the caller's list, so replacing a null slot with a NativeAd there changes what the
     * next bind shows.
     */
    public final List<Object> items;
    public final OnItemClickListener listener;

    public VideoListAdapter(List<Object> items, MainVideoDataActivity activity, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so an unfilled slot gets type 1 and the ad layout.
        return items.get(position) instanceof ModelVideoList ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == 0 ? R.layout.row_layout_video_list11 : R.layout.row_video_list_native_ad;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The holder keeps the binding as a plain ViewDataBinding, and onBindViewHolder tells the
        // two kinds apart by binding class.
        return new Holder(new DataBinderMapperImpl().getDataBinder(null, view, layoutId));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        // The check is on the binding rather than the item, and the pattern variable gives the
        // typed row binding directly.
        if (holder.binding instanceof VideoListRowBinding row) {
            ModelVideoList template = (ModelVideoList) item;
            row.textVideoTitle.setText(template.getTitle());
            row.getRoot().setOnClickListener(v -> listener.onItemClick(position, template));
        } else if (item != null) {
            NativeAdRowBinding adRow = (NativeAdRowBinding) holder.binding;
            NativeAd nativeAd = (NativeAd) item;
            adRow.adHeadline.setText(nativeAd.getHeadline());
            // The headline view is registered before setNativeAd, which ties the ad to the views
            // that display it.
            adRow.nativeAdView.setHeadlineView(adRow.adHeadline);
            adRow.nativeAdView.setNativeAd(nativeAd);
            // The ad view is made visible only here, once it holds an ad.
            adRow.nativeAdView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ModelVideoList result);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
