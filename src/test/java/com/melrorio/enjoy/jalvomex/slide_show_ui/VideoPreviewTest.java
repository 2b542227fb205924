/*
 * Robolectric tests drive MainVideoPreviewActivity on a small file written to Movies/WoomBoo in
 * Robolectric's external storage. savedVideo writes the file. previewController builds the
 * activity with its filePath, fileName and video_object extras and runs it to resumed. shared
 * takes the next intent the activity started, unwraps the intent the chooser carries, and checks
 * that its stream reads back the file's bytes through the content resolver. The first test shares,
 * cycles the lifecycle, then tries the WhatsApp and Instagram buttons with and without WhatsApp
 * installed; the second checks the home and back buttons.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.melrorio.enjoy.jalvomex.AppTestSupport;
import com.melrorio.enjoy.jalvomex.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The saved video's preview shares it as a content Uri, goes home, and leaves by back. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewTest {

    /** A saved video in Movies/WoomBoo with a few bytes. */
    static File savedVideo(String name) throws IOException {
        // As on a device, Movies lies in the external storage the FileProvider serves
        AppTestSupport.grantStoragePermissions();
        // The mkdirs result is ignored, so a folder left by an earlier call is reused.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "WoomBoo");
        folder.mkdirs();
        File video = new File(folder, name);
        // Files.write replaces any earlier content; these fixed bytes only serve the byte-for-byte
        // comparison in shared.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return video;
    }

    /** The shared stream of the chooser the activity started: a content Uri reading the video. */
    static Intent shared(Activity activity, File video) throws IOException {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
        // a new start; the chooser keeps the real share intent under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only scheme and authority are compared; the path under the provider is left to the read
        // below.
        assertEquals("content://com.melrorio.enjoy.jalvomex.provider", stream.getScheme() + "://" + stream.getAuthority());
        // Left open: closing the provider's descriptor needs java.io opened to Robolectric
        assertArrayEquals(Files.readAllBytes(video.toPath()), activity.getContentResolver().openInputStream(stream).readAllBytes());
        return share;
    }

    /**
     * setup() takes the activity through create, start and resume, so the views and player exist
     * when a test clicks.
     */
    static ActivityController<MainVideoPreviewActivity> previewController(File video) {
        return Robolectric.buildActivity(MainVideoPreviewActivity.class, new Intent().putExtra("filePath", video.getPath())
                .putExtra("fileName", video.getName()).putExtra("video_object", "{\"id\":1}")).setup();
    }

    /**
     * The controller is dropped here, so callers of preview cannot drive the lifecycle further.
     */
    static MainVideoPreviewActivity preview(File video) {
        return previewController(video).get();
    }

    @Test
    public void sharesTheVideoAsContentUriAndNamesAMissingApp() throws IOException {
        File video = savedVideo("WoomBoo_party_1.mp4");
        ActivityController<MainVideoPreviewActivity> controller = previewController(video);
        MainVideoPreviewActivity preview = controller.get();
        preview.findViewById(R.id.iv_share).performClick();
        // Called only for its assertions; the returned intent is not needed.
        shared(preview, video);
        // Back from the share target, the video plays again
        controller.pause().stop().restart().start().resume();
        // Idling runs whatever the resume posted to the main looper before the player is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, preview.player.getPlaybackState());
        assertTrue(preview.player.getPlayWhenReady());

        // No WhatsApp package is installed yet, so the click must only toast.
        preview.findViewById(R.id.iv_wa).performClick();
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing the package in the shadow package manager lets the next click find WhatsApp.
        shadowOf(preview.getPackageManager()).installPackage(whatsApp);
        preview.findViewById(R.id.iv_wa).performClick();
        // The WhatsApp share also goes through a chooser, and its wrapped intent is aimed at the
        // WhatsApp package.
        assertEquals("com.whatsapp", shared(preview, video).getPackage());
        // Only WhatsApp was installed, so Instagram still gets the toast.
        preview.findViewById(R.id.iv_insta).performClick();
        assertEquals("Please Install Instagram", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeOpensTemplateListAndBackLeavesWhenNoAdLoads() throws IOException {
        MainVideoPreviewActivity preview = preview(savedVideo("WoomBoo_party_2.mp4"));
        preview.findViewById(R.id.ib_back_home).performClick();
        Intent home = shadowOf(preview).getNextStartedActivity();
        assertEquals(MainVideoDataActivity.class.getName(), home.getComponent().getClassName());
        // The mask ignores any other flags the home intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(preview.isFinishing());

        // A second activity is built because the first one is already finishing.
        MainVideoPreviewActivity other = preview(savedVideo("WoomBoo_party_3.mp4"));
        other.findViewById(R.id.ib_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }
}
