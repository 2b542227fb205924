/* Stand-in for ExoPlayer's ExoPlayerImpl: sets the media source on the player it belongs to. */
package com.google.android.exoplayer2;

import java.util.List;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class ExoPlayerImpl {
    private final SimpleExoPlayer player;

    ExoPlayerImpl(SimpleExoPlayer player) {
        this.player = player;
    }

    /** The player plays one source: the first given. Resetting moves the position to the start. */
    public void setMediaSources(List<ProgressiveMediaSource> mediaSources, boolean resetPosition) {
        player.mediaSource = mediaSources.isEmpty() ? null : mediaSources.get(0);
        if (resetPosition) {
            player.position = 0;
        }
    }
}
