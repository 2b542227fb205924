/* Stand-in for ExoPlayer's MediaItem: a Uri and its playback properties. */
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final PlaybackProperties playbackProperties;

    private MediaItem(PlaybackProperties playbackProperties) {
        this.playbackProperties = playbackProperties;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(new PlaybackProperties(uri));
    }

    public static final class PlaybackProperties {
        public final Uri uri;
        // None is set
        public Object tag;

        PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}
