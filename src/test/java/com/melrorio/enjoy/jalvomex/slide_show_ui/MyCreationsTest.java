/*
 * Tests MyVideoCreationActivity, the screen listing saved videos. Files are placed with
 * VideoPreviewTest.savedVideo, their modification times are set to fix the order, and the screen's
 * videoList and RecyclerView rows are compared with them. Row clicks open
 * PlayMyCreationVideoActivity, share, or delete. The second test shows the empty state and checks
 * that pause followed by resume rereads the folder.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.enjoy.jalvomex.AppTestSupport;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.MyCreationVideoData;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** The creations list, newest first, its rows' play, share and delete, and its empty state. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    @Test
    public void listsSavedVideosNewestFirstAndRowsPlayShareAndDelete() throws IOException {
        // Names ending in .mp4 and .3gp are both expected in the list.
        File older = VideoPreviewTest.savedVideo("WoomBoo_b_1.mp4");
        File newer = VideoPreviewTest.savedVideo("WoomBoo_a_2.3gp");
        File notVideo = VideoPreviewTest.savedVideo("notes.txt");
        // A damaged video that no reader can open is still listed
        File damaged = VideoPreviewTest.savedVideo("WoomBoo_c_0.mp4");
        // Robolectric's metadata reader is made to throw for this path, so the screen must cope
        // with a video it cannot read.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(damaged.getPath()), new IllegalArgumentException("damaged"));
        // The times put notes.txt newest, then newer, then older, with damaged oldest.
        damaged.setLastModified(1_690_000_000_000L);
        older.setLastModified(1_700_000_000_000L);
        newer.setLastModified(1_700_000_500_000L);
        notVideo.setLastModified(1_700_000_900_000L);
        MyVideoCreationActivity screen = Robolectric.buildActivity(MyVideoCreationActivity.class).setup().get();
        RecyclerView list = screen.binding.content.recyclerContent;
        // The order is newest first by modification time, and notes.txt is missing even though it
        // is the newest file. The result is [newer, older, damaged].
        assertEquals(List.of(newer.getPath(), older.getPath(), damaged.getPath()), screen.videoList.stream().map(MyCreationVideoData::getPath).toList());
        assertEquals(3, list.getChildCount());

        // Row 0 is the newest file, so its path travels in the "videoFilePath" extra.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayMyCreationVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(newer.getPath(), play.getStringExtra("videoFilePath"));

        // Row 1 is the older video, so share must hand over that file.
        list.getChildAt(1).findViewById(R.id.iv_share).performClick();
        VideoPreviewTest.shared(screen, older);
        // Delete on a row removes the file at once; no dialog is answered here.
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertFalse(older.exists());
        // The row goes away with the file, leaving 2 of the 3 rows.
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void emptyFolderShowsEmptyStateWhoseButtonOpensTemplateList() throws IOException {
        // Storage permissions are granted first, so the empty state shown comes from an empty
        // folder rather than from a denied read.
        AppTestSupport.grantStoragePermissions();
        ActivityController<MyVideoCreationActivity> controller = Robolectric.buildActivity(MyVideoCreationActivity.class).setup();
        MyVideoCreationActivity screen = controller.get();
        View empty = screen.binding.content.includedLayout.rootLayout;
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, screen.binding.content.progressBottom.getVisibility());

        // Back on the screen with a video saved meanwhile, then with it deleted elsewhere
        File video = VideoPreviewTest.savedVideo("WoomBoo_d_1.mp4");
        // Pausing and resuming makes the screen read the folder again, so the newly saved video
        // appears without rebuilding the activity.
        controller.pause().resume();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, screen.binding.content.recyclerContent.getChildCount());
        video.delete();
        // After the file is deleted outside the screen, the next resume brings back the empty
        // state with no rows.
        controller.pause().resume();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, screen.binding.content.recyclerContent.getChildCount());

        // The empty state's button opens the template list and closes this screen.
        screen.binding.content.includedLayout.btnStartCreating.performClick();
        assertEquals(MainVideoDataActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
