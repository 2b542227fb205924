package jalvomex.ui.handlers;

import com.melrorio.enjoy.jalvomex.slide_show_ui.VideoCategoryDataActivity;

/**
 * Stores a loaded item in its empty category list slot and refreshes that row.
 */
public record CategoryImageLoadCallback(VideoCategoryDataActivity activity, int position) implements
        j6.b_2.b_3 {

    @Override
    public void a(j6.b_2 bitmap) {
        // Skips a list that shrank or a filled slot, so late loads never overwrite.
        if (activity.items.size() > position && activity.items.get(position) == null) {
            activity.items.set(position, bitmap);
            activity.adapter.a.c(position, 1);
        }
    }
}
