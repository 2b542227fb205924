package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.MainVideoDataActivity;

/** Stores a loaded item in its empty video list slot and refreshes that row. */
public record MainVideoImageLoadCallback(MainVideoDataActivity activity, int position) implements
        j6.b_2.b_3 {

    @Override
    public void a(j6.b_2 bitmap) {
        // Bounds and null checks stop a late load from overwriting a filled slot or passing the
        // end.
        if (activity.videoItems.size() > position && activity.videoItems.get(position) == null) {

            activity.videoItems.set(position, bitmap);
            activity.videoAdapter.a.c(position, 1);
        }
    }
}
