/*
 * Handles the "oldest" sort choice: sets sort order and firstLoad on the activity before
 * refreshVideos runs, then dismisses the filter popup.
 */
package jalvomex.ui.handlers;

import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;

/**
 * Main Video Listener for Sort By Oldest
 */
public record OldestSortClickListener(MainVideoDataActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.sortOrder = "oldest";
        activity.firstLoad = true;
        activity.refreshVideos();
        activity.filterPopup.dismiss();
    }
}
