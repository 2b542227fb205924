/* Stand-in for ExoPlayer's ProgressiveMediaSource: holds the media item; loads nothing. */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public class ProgressiveMediaSource {
    public final MediaItem mediaItem;

    /**
     * Keeps the media item only; other arguments are ignored and nothing loads.
     */
    public ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, Object drmSessionManager,
               DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
    }
}
