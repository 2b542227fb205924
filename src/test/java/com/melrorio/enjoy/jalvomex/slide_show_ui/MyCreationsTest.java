package com.melrorio.enjoy.jalvomex.slide_show_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.MyCreationVideoData;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the creations list, newest first, its rows' play, share and delete, and its empty state. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    @Test
    public void listsSavedVideosNewestFirstAndRowsPlayShareAndDelete() throws IOException {
        File older = VideoPreviewTest.savedVideo("WoomBoo_b_1.mp4");
        File newer = VideoPreviewTest.savedVideo("WoomBoo_a_2.3gp");
        File notVideo = VideoPreviewTest.savedVideo("notes.txt");
        older.setLastModified(1_700_000_000_000L);
        newer.setLastModified(1_700_000_500_000L);
        notVideo.setLastModified(1_700_000_900_000L);
        MyVideoCreationActivity screen = Robolectric.buildActivity(MyVideoCreationActivity.class).setup().get();
        RecyclerView list = screen.binding.content.recyclerContent;
        assertEquals(List.of(newer.getPath(), older.getPath()), screen.videoList.stream().map(MyCreationVideoData::getPath).toList());
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayMyCreationVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(newer.getPath(), play.getStringExtra("videoFilePath"));

        list.getChildAt(1).findViewById(R.id.iv_share).performClick();
        VideoPreviewTest.shared(screen, older);
        list.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        assertFalse(older.exists());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void emptyFolderShowsEmptyStateWhoseButtonOpensTemplateList() {
        MyVideoCreationActivity screen = Robolectric.buildActivity(MyVideoCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.content.includedLayout.rootLayout.getVisibility());
        screen.binding.content.includedLayout.btnStartCreating.performClick();
        assertEquals(MainVideoDataActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
