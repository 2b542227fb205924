/*
 * Handles the "random" sort choice: sets sort order and firstLoad, calls refreshVideos, and only
 * then dismisses the filter popup.
 */
package jalvomex.ui.handlers;

import android.view.View;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;

/**
 * Main Video Listener for Sort By Random
 */
public record RandomSortClickListener(MainVideoDataActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        activity.sortOrder = "random";
        activity.firstLoad = true;
        activity.refreshVideos();
        activity.filterPopup.dismiss();
    }
}
