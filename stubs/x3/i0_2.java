/* Stand-in for ExoPlayer's MediaItem (scrambled name x3.i0_2): a Uri and its playback properties. */
package x3;

import android.net.Uri;

public final class i0_2 {
    public final PlaybackProperties b;

    private i0_2(PlaybackProperties playbackProperties) {
        b = playbackProperties;
    }

    public static i0_2 b(Uri uri) {
        return new i0_2(new PlaybackProperties(uri));
    }

    public static final class PlaybackProperties {
        public final Uri uri;
        // The tag; none is set
        public Object h;

        PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}
