/* Stand-in for ExoPlayer's ProgressiveMediaSource (scrambled name a5.y_2): holds the media item; loads nothing. */
package a5;

import com.google.android.exoplayer2.upstream.f_2;
import com.google.android.exoplayer2.upstream.m_2;

import x3.i0_2;

public class y_2 {
    public final i0_2 mediaItem;

    public y_2(i0_2 mediaItem, f_2.a_2 dataSourceFactory, e4.g_2 extractorsFactory, Object drmSessionManager,
               m_2 loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
    }
}
