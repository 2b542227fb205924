/*
 * Tests MainVideoMakersActivity, which turns a template folder (images plus python.json) into an
 * ffmpeg command and runs it. RecordingMaker captures the command that Export builds and can run
 * another command in its place. The helpers write template folders under
 * files/templates/.Temp_Video/<name> and open the maker with a video_object whose zipUrl ends in
 * <name>.zip. Some tests run real ffmpeg and ffprobe processes and look for them with
 * ProcessHandle, so these binaries must be on the PATH.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.melrorio.enjoy.jalvomex.AppTestSupport;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;
import com.melrorio.enjoy.jalvomex.web_sevice.APIClientNew;
import com.melrorio.enjoy.jalvomex.web_sevice.APIInterfaceNew;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The maker exports a downloaded template, a cropped image takes its slot, back stops an export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoMakerTest {

    /** Records the command Export builds; runs the given one instead when set. */
    public static class RecordingMaker extends MainVideoMakersActivity {
        /**
         * The last command passed to runFFmpeg; it stays null if Export never reaches that call.
         */
        String[] command;
        /**
         * When set, this command is run instead of the built one, while command still records what
         * Export built.
         */
        String[] runInstead;

        /**
         * With runInstead null, nothing is run, so Export stops right after the command is
         * recorded.
         */
        @Override
        public void runFFmpeg(String[] ffmpegCommand) {
            command = ffmpegCommand;
            if (runInstead != null) {
                super.runFFmpeg(runInstead);
            }
        }
    }

    /**
     * Points the intent at the given maker class, builds it, and waits until the image list has at
     * least one slot row, which shows the template folder has been read.
     */
    static <T extends Activity> T maker(Class<T> type, Intent intent) {
        T maker = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        AppTestSupport.waitUntil(() -> ((MainVideoMakersActivity) maker).binding.rvImageList.getChildCount() > 0);
        return maker;
    }

    /** A downloaded template folder holding one image and the given python.json. */
    static File template(String name, String pythonJson) throws IOException {
        // The 36 by 64 PNG has the 9:16 shape of the slots these tests declare.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "templates/.Temp_Video/" + name);
        folder.mkdirs();
        Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(folder, "one.png")));
        Files.writeString(new File(folder, "python.json").toPath(), pythonJson);
        return folder;
    }

    static RecordingMaker maker(String name) {
        return maker(RecordingMaker.class, new Intent().putExtra("video_object", "{\"zipUrl\":\"https://host/t/" + name + ".zip\"}"));
    }

    /**
     * Leaves the JSON object open: EMPTY_SECTIONS supplies the remaining sections and the closing
     * brace, while a plain "}" closes it with the command sections missing.
     */
    static final String ONE_IMAGE = "{\"images\":[{\"name\":\"one.png\",\"w\":9,\"h\":16,\"prefix\":[],\"postfix\":[]}],\"video\":{\"duration\":\"60000\"}";
    /**
     * Every command section is present but empty, so the built command is valid JSON input while
     * adding no section contents.
     */
    static final String EMPTY_SECTIONS = ",\"e\":[],\"static_inputs\":[],\"m\":[],\"r\":[],\"n\":[],\"g\":[],\"c\":[],\"d\":[],\"s\":[]}";

    /**
     * Asks ffprobe for each stream's codec type, width and height and for the file's duration; -of
     * default=nw=1 prints bare key=value lines with no section wrappers.
     */
    static List<String> probe(File video) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height:format=duration",
                "-of", "default=nw=1", video.getPath()).start();
        // The output is read as one string and split on newlines, for example ["codec_type=video",
        // "width=360", "height=640", "duration=4.000000"].
        return Arrays.asList(new String(ffprobe.getInputStream().readAllBytes()).trim().split("\n"));
    }

    @Test
    public void exportOfDownloadedTemplateSavesReadableVideoAndOpensPreview() throws Exception {
        // Starts from a real download: the first newest template comes from the API client, and
        // the player's Create downloads and unpacks it.
        AppTestSupport.server();
        AppTestSupport.grantStoragePermissions();
        ModelVideoList template = APIClientNew.getClient().create(APIInterfaceNew.class)
                .getTemplatesBooHome("newest", "").execute().body().getVideoRefactor().getTemplates().get(0);
        PlayMainVideoActivity player = Robolectric.buildActivity(PlayMainVideoActivity.class, new Intent()
                .putExtra("video_object", new Gson().toJson(template))).setup().get();
        player.binding.btnCreateVideo.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        // The maker is opened with the exact intent the player started, extras included.
        MainVideoMakersActivity maker = maker(MainVideoMakersActivity.class, shadowOf(player).getNextStartedActivity());

        // The device reports twice the 4 s the encode reaches, so the bar must end at 50 %
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        // The reported duration of 8000 ms is the denominator for progress, so an encode that
        // reaches 4000 ms ends at 4000 / 8000 = 50 %.
        maker.binding.btnExportVideo.performClick();
        // A one-element array lets the lambda record the highest progress seen while the wait
        // polls.
        int[] highest = {0};
        AppTestSupport.waitUntil(() -> {
            highest[0] = Math.max(highest[0], maker.binding.layoutExportVideo.cpExportProgress.getProgress());
            return shadowOf(maker).peekNextStartedActivity() != null;
        });
        // Exactly 50 shows progress is measured against the reported length, not clamped to 100
        // when the run finishes.
        assertEquals(50, highest[0]);

        Intent preview = shadowOf(maker).getNextStartedActivity();
        assertEquals(MainVideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File saved = new File(preview.getStringExtra("filePath"));
        // The export is written to a WoomBoo folder under the public Movies directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "WoomBoo"), saved.getParentFile());
        // The saved path is passed to the media scanner so it becomes visible to other apps.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        // The file must really decode: one 360 by 640 video stream lasting 4 s.
        assertEquals(List.of("codec_type=video", "width=360", "height=640", "duration=4.000000"), probe(saved));
        assertTrue(maker.isFinishing());
    }

    @Test
    public void croppedImageReplacesItsSlotInTheCommandBuiltFromPythonJson() throws Exception {
        // Builds the template by hand with two 360 by 640 slots, one marked static input and one
        // marker string per section, so the built command shows each section's place.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "templates/.Temp_Video/party");
        folder.mkdirs();
        for (String image : List.of("one.png", "two.png")) {
            Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(folder, image)));
        }
        // Each section is marked, so the command shows their order and the tokens' replacements
        Files.writeString(new File(folder, "python.json").toPath(), "{\"images\":["
                + "{\"name\":\"one.png\",\"w\":360,\"h\":640,\"prefix\":[\"-i1\"],\"postfix\":[\"+i1\"]},"
                + "{\"name\":\"two.png\",\"w\":360,\"h\":640,\"prefix\":[\"-i2\"],\"postfix\":[]}],"
                + "\"static_inputs\":[{\"name\":\"output.mp4\",\"prefix\":[\"-s\"],\"postfix\":[\"+s\"]}],\"video\":{\"duration\":\"4000\"},"
                + "\"e\":[\"e\"],\"m\":[\"{pythoncomplex} {pythonmerge} {pythono} {pythonz} {pythonf}\"],\"r\":[\"r\"],\"i\":[\"i\"],"
                + "\"n\":[\"n\"],\"g\":[\"g\"],\"c\":[\"c\"],\"o\":[\"o\"],\"d\":[\"d\"],\"s\":[\"s\"]}");
        // runInstead stays null, so Export only records the command.
        RecordingMaker maker = maker(RecordingMaker.class, new Intent().putExtra("video_object", "{\"zipUrl\":\"https://host/t/party.zip\"}"));

        // Tapping slot 0 opens the slot dialog, whose pick button starts the image picker.
        maker.binding.rvImageList.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_image).performClick();
        // The pick request is identified by request code 9162.
        ShadowActivity.IntentForResult pick = shadowOf(maker).getNextStartedActivityForResult();
        assertEquals(9162, pick.requestCode);
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "photo.png");
        photo.getParentFile().mkdirs();
        Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        // The picker's result is a file URI to a 400 by 400 PNG, and the maker answers by starting
        // the cropper.
        shadowOf(maker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The crop request is identified by request code 203.
        ShadowActivity.IntentForResult crop = shadowOf(maker).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // Only create() is run on the cropper; its result code and intent are then fed back to the
        // maker as the crop result.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        // The cropper's own result is returned unchanged, so the maker handles it as it would a
        // real crop.
        shadowOf(maker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // The slot shows the photo cut to the slot's 9:16
        Bitmap shown = ((BitmapDrawable) ((ImageView) maker.binding.rvImageList.getChildAt(0).findViewById(R.id.iv_video_image)).getDrawable()).getBitmap();
        // The square photo is cut to the slot's 9:16 at full height: width = 400 × 9 / 16 = 225,
        // height 400.
        assertEquals(List.of(225, 400), List.of(shown.getWidth(), shown.getHeight()));
        maker.binding.btnExportVideo.performClick();
        // The templates directory, the parent of the party folder, with a trailing slash; the
        // watermark path is built from it.
        String directory = folder.getParent() + "/";
        // The expected order is: e, each image's prefix, path and postfix (slot 0 now holds the
        // cropped file), the static input, "-i" with the watermark, then m with {pythoncomplex},
        // {pythonmerge}, {pythono}, {pythonz} and {pythonf} replaced, then r, n, g, c, d, s, the
        // fixed tail and the output path. The json's i and o sections appear nowhere in the list.
        List<String> expected = new ArrayList<>(List.of("e", "-i1", maker.commandImages.get(0).getImgPathExtra(), "+i1",
                "-i2", directory + "party/two.png", "-s", directory + "party/output.mp4", "+s", "-i", directory + "watermark.png",
                "filter_complex alphamerge overlay zoom fade", "r", "n", "g", "c", "d", "s",
                "-c:a", "copy", "-flags", "+global_header", "-qscale:v", "3", maker.savedFilePath));
        // The whole command must match element by element, order included.
        assertEquals(expected, List.of(maker.command));
        assertTrue(maker.command[2].startsWith("file://" + maker.getCacheDir()));
    }

    @Test
    public void backDuringExportAsksAndYesStopsTheRun() throws IOException {
        // A one-image template whose command sections are all empty.
        File folder = template("slow", ONE_IMAGE + EMPTY_SECTIONS);
        RecordingMaker slow = maker("slow");
        // A 60 s reported length keeps the progress overlay running while the slow command runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A run that takes a minute in real time
        slow.runInstead = new String[] {"-re", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10", "-t", "60", "-y", new File(folder, "slow.mp4").getPath()};
        // runFFmpeg records the built command, then starts the slow one in its place.
        slow.binding.btnExportVideo.performClick();
        // The wait lasts until an operating-system process whose command line names slow.mp4
        // exists.
        AppTestSupport.waitUntil(() -> running(folder));

        // Back during the run opens a confirmation dialog instead of leaving at once.
        slow.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // Choosing Yes must end the ffmpeg process; the wait lasts until no such process remains.
        AppTestSupport.waitUntil(() -> !running(folder));
        // The looper is drained so the maker's finish after the stop has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slow.isFinishing());
    }

    @Test
    public void exportThatCannotRunOrFailsClosesTheOverlay() throws IOException {
        // A python.json without the command sections gives no command to run
        template("partial", ONE_IMAGE + "}");
        // The maker is opened on a template whose python.json has no command sections.
        RecordingMaker partial = maker("partial");
        partial.binding.btnExportVideo.performClick();
        // Without the command sections no command is built, so runFFmpeg is never called.
        assertNull(partial.command);
        // The overlay is hidden again and a toast reports the failure.
        assertEquals(View.GONE, partial.binding.layoutExportVideo.llProgress.getVisibility());
        assertEquals("Video could not be saved.", ShadowToast.getTextOfLatestToast());

        // ffmpeg refuses the command: the overlay closes and Export can be tapped again
        File folder = template("broken", ONE_IMAGE + EMPTY_SECTIONS);
        // The maker is opened on a template whose sections are present but empty.
        RecordingMaker broken = maker("broken");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // An input file that does not exist makes ffmpeg fail almost at once.
        broken.runInstead = new String[] {"-i", new File(folder, "missing.mp4").getPath(), "-y", new File(folder, "out.mp4").getPath()};
        broken.binding.btnExportVideo.performClick();
        // The overlay appears as soon as Export is tapped, before the run ends.
        assertEquals(View.VISIBLE, broken.binding.layoutExportVideo.llProgress.getVisibility());
        AppTestSupport.waitUntil(() -> broken.binding.layoutExportVideo.llProgress.getVisibility() == View.GONE);
        assertEquals("Video could not be saved.", ShadowToast.getTextOfLatestToast());
        // After a failed run the maker stays open, so the user can tap Export again.
        assertFalse(broken.isFinishing());
    }

    /**
     * Scans every visible process for a command line containing <folder>/slow.mp4. Processes whose
     * command line cannot be read give "" and never match.
     */
    static boolean running(File folder) {
        return ProcessHandle.allProcesses().anyMatch(process -> process.info().commandLine().orElse("").contains(folder + "/slow.mp4"));
    }
}
