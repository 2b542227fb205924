/*
 * Maps layout resource ids to data-binding classes for this module. A static table turns each of
 * 15 layout ids into an internal number from 1 to 15. getDataBinder switches on that number,
 * checks that the view's tag names the expected layout, and builds the matching binding class.
 * Layouts not in the table get null. collectDependencies supplies one further mapper, from the
 * base adapters library.
 */
package com.melrorio.enjoy.jalvomex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.CategoryDataBinding;
import app.binding.CategoryRowBindingImpl;
import app.binding.ContentHomeBinding;
import app.binding.DownloadedRowBindingImpl;
import app.binding.ExportVideoBindingImpl;
import app.binding.ImageListRowBindingImpl;
import databinding.MyVideosCreationBinding;
import databinding.NativeAdRowBinding;
import app.binding.NoCreationsBindingImpl;
import app.binding.NoInternetBindingImpl;
import app.binding.PlayMyVideoBinding;
import app.binding.PlayVideoBinding;
import databinding.VideoListRowBinding;
import app.binding.VideoMakingBinding;
import app.binding.VideoPreviewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal numbers. The capacity of 15 matches the
     * 15 entries added below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYMYVIDEOSCREATION = 1;
    private static final int LAYOUT_ACTIVITYPLAYMYVIDEO = 2;
    private static final int LAYOUT_ACTIVITYPLAYVIDEO = 3;
    private static final int LAYOUT_ACTIVITYVIDEOCATEGORYDATA = 4;
    private static final int LAYOUT_ACTIVITYVIDEOMAKING = 5;
    private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 6;
    private static final int LAYOUT_CONTENTHOME = 7;
    private static final int LAYOUT_LAYOUTEXPORTVIDEO = 8;
    private static final int LAYOUT_LAYOUTNOCREATIONS = 9;
    private static final int LAYOUT_LAYOUTNOINTERNET = 10;
    private static final int LAYOUT_ROWLAYOUTCATEGORYLIST = 11;
    private static final int LAYOUT_ROWLAYOUTIMAGELIST = 12;
    private static final int LAYOUT_ROWLAYOUTLOCALVIDEOS = 13;
    private static final int LAYOUT_ROWLAYOUTVIDEOLIST11 = 14;
    private static final int LAYOUT_ROWVIDEOLISTNATIVEAD = 15;

    static {
        // The literal 1 equals LAYOUT_ACTIVITYMYVIDEOSCREATION, so the first switch case still
        // matches it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_videos_creation, 1);

        // Each line below pairs a layout with its constant. Adding a layout needs a new constant,
        // an entry here and a matching switch case, or getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_my_video, LAYOUT_ACTIVITYPLAYMYVIDEO);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_category_data, LAYOUT_ACTIVITYVIDEOCATEGORYDATA);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_making, LAYOUT_ACTIVITYVIDEOMAKING);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_export_video, LAYOUT_LAYOUTEXPORTVIDEO);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_creations, LAYOUT_LAYOUTNOCREATIONS);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, LAYOUT_LAYOUTNOINTERNET);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_category_list, LAYOUT_ROWLAYOUTCATEGORYLIST);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_image_list, LAYOUT_ROWLAYOUTIMAGELIST);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_local_videos, LAYOUT_ROWLAYOUTLOCALVIDEOS);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_video_list11, LAYOUT_ROWLAYOUTVIDEOLIST11);

        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video_list_native_ad, LAYOUT_ROWVIDEOLISTNATIVEAD);

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a one-element list holding the base-adapters mapper, created anew on each call.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table gives 0, skips the switch and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch, so a tagless view fails with RuntimeException
            // whatever its layout is.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYMYVIDEOSCREATION: {
                    // The tag must equal this string exactly. Any other tag throws
                    // IllegalArgumentException, and its message names the layout and quotes the
                    // tag received.
                    if ("layout/activity_my_videos_creation_0".equals(tag)) {
                        return new MyVideosCreationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_videos_creation is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAYMYVIDEO: {
                    if ("layout/activity_play_my_video_0".equals(tag)) {
                        return new PlayMyVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPLAYVIDEO: {
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new PlayVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOCATEGORYDATA: {
                    // activity_video_category_data is bound by CategoryDataBinding, so the class
                    // name does not follow the layout name.
                    if ("layout/activity_video_category_data_0".equals(tag)) {
                        return new CategoryDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_category_data is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOMAKING: {
                    if ("layout/activity_video_making_0".equals(tag)) {
                        return new VideoMakingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOPREVIEW: {
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new VideoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                }
                case LAYOUT_CONTENTHOME: {
                    if ("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTEXPORTVIDEO: {
                    if ("layout/layout_export_video_0".equals(tag)) {
                        // The two layout_* entries after this one follow the same pattern and bind
                        // to NoCreationsBindingImpl and NoInternetBindingImpl.
                        return new ExportVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTNOCREATIONS: {
                    if ("layout/layout_no_creations_0".equals(tag)) {
                        return new NoCreationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTNOINTERNET: {
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new NoInternetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
                }
                case LAYOUT_ROWLAYOUTCATEGORYLIST: {
                    if ("layout/row_layout_category_list_0".equals(tag)) {
                        return new CategoryRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
                }
                case LAYOUT_ROWLAYOUTIMAGELIST: {
                    if ("layout/row_layout_image_list_0".equals(tag)) {
                        return new ImageListRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
                }
                case LAYOUT_ROWLAYOUTLOCALVIDEOS: {
                    if ("layout/row_layout_local_videos_0".equals(tag)) {
                        // row_layout_local_videos is bound by DownloadedRowBindingImpl, another
                        // name that differs from its layout.
                        return new DownloadedRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_local_videos is invalid. Received: " + tag);
                }
                case LAYOUT_ROWLAYOUTVIDEOLIST11: {
                    if ("layout/row_layout_video_list11_0".equals(tag)) {
                        // row_layout_video_list11 is bound by VideoListRowBinding.
                        return new VideoListRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_video_list11 is invalid. Received: " + tag);
                }
                case LAYOUT_ROWVIDEOLISTNATIVEAD: {
                    if ("layout/row_video_list_native_ad_0".equals(tag)) {
                        // The native-ad row layout is bound by NativeAdRowBinding.
                        return new NativeAdRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_video_list_native_ad is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the table, since every known internal number either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; if it is missing for a known layout, a
            // RuntimeException is thrown.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        return null;
    }

}
