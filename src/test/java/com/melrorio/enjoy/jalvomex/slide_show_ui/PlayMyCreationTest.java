/*
 * Tests PlayMyCreationVideoActivity on a saved video. Delete asks for confirmation: No keeps the
 * file, and Yes removes it and closes the player. Share hands over the file, and back closes the
 * player.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melrorio.enjoy.jalvomex.R;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The creation player shares its video, deletes it after confirmation, and leaves by back. */
@RunWith(RobolectricTestRunner.class)
public class PlayMyCreationTest {

    /**
     * The player reads the file to show from the "videoFilePath" extra.
     */
    static PlayMyCreationVideoActivity player(File video) {
        return Robolectric.buildActivity(PlayMyCreationVideoActivity.class, new Intent().putExtra("videoFilePath", video.getPath())).setup().get();
    }

    @Test
    public void deleteConfirmedRemovesTheFileAndClosesThePlayer() throws IOException {
        File video = VideoPreviewTest.savedVideo("WoomBoo_party_4.mp4");
        PlayMyCreationVideoActivity player = player(video);
        // The delete button opens the confirmation dialog, which ShadowDialog returns as the
        // latest dialog.
        player.binding.ivDelete.performClick();
        // Choosing No leaves the file in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(video.exists());
        player.binding.ivDelete.performClick();
        // The dialog is opened a second time because the first one was dismissed; Yes deletes the
        // file and finishes the player.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
    }

    @Test
    public void sharesTheVideoAsContentUriAndBackLeavesWhenNoAdLoads() throws IOException {
        File video = VideoPreviewTest.savedVideo("WoomBoo_party_5.mp4");
        PlayMyCreationVideoActivity player = player(video);
        player.binding.ivShare.performClick();
        // The share check is the one MyCreationsTest uses, applied to this player.
        VideoPreviewTest.shared(player, video);
        player.binding.ivBack.performClick();
        // No ad is loaded in this environment, so back leads straight to finishing once the looper
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
    }
}
