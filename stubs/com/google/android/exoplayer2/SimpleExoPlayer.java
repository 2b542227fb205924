/* Stand-in for ExoPlayer's SimpleExoPlayer: keeps play-when-ready, position and state; decodes nothing. */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public class SimpleExoPlayer implements Player {
    /** Posts the ready state on the main looper, where a real player reports it after loading. */
    public final Handler k = new Handler(Looper.getMainLooper());
    public final ExoPlayerImpl player = new ExoPlayerImpl(this);
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    ProgressiveMediaSource mediaSource;
    long position;
    private boolean playWhenReady;
    // 1 idle, 2 buffering, 3 ready, 4 ended
    private int state = 1;
    private boolean released;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyListeners();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public void verifyApplicationThread() {
    }

    public void setMediaSource(ProgressiveMediaSource mediaSource) {
        player.setMediaSources(Collections.singletonList(mediaSource), true);
    }

    /** Prepares the media source set last: buffering now, ready once the main looper runs. A released player plays nothing. */
    public void prepare() {
        if (mediaSource == null || released) {
            return;
        }
        setState(2);
        k.post(() -> {
            if (state == 2) {
                setState(3);
            }
        });
    }

    /** Back to idle for good; the listeners are dropped and the media source forgotten. */
    public void release() {
        released = true;
        listeners.clear();
        mediaSource = null;
        state = 1;
    }

    private void setState(int state) {
        this.state = state;
        notifyListeners();
    }

    private void notifyListeners() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    /** Stand-in for SimpleExoPlayer.Builder: builds an idle player. */
    public static final class Builder {
        public Builder(Context context) {
            // Nothing is decoded, so the player needs nothing from the context.
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
