/* Stand-in for ExoPlayer's Player with its EventListener and Events. */
package com.google.android.exoplayer2;

import java.util.List;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import x3.v0_2;

/**
 * Unlike ExoPlayer's Player, this declares no playback methods of its own.
 */
public interface Player {
    /** Every callback has a default body; the player calls onPlayerStateChanged on each change. */
    interface EventListener {
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            v0_2.h(this, playWhenReady, reason);
        }

        default void F(boolean value) {
        }

        default void M(boolean value) {
            v0_2.b(this, value);
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void S(boolean value) {
            v0_2.c(this, value);
        }

        default void onEvents(Player player, Events events) {
            v0_2.a(this, player, events);
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        default void Y(boolean value) {
        }

        default void onSeekProcessed() {
        }

        default void d(int value) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int state) {
        }

        default void g(boolean value) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters value) {
        }

        default void l(int value) {
        }

        default void onStaticMetadataChanged(List<?> items) {
            v0_2.r(this, items);
        }

        default void p(int value) {
        }

        default void q(boolean value) {
            v0_2.d(this, value);
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
            v0_2.g(this, mediaItem, reason);
        }

        default void z(int value) {
            v0_2.j(this, value);
        }
    }

    /**
     * Unlike ExoPlayer's Player.Events, which holds the changed event flags and offers contains
     * checks, this holds nothing.
     */
    final class Events {
    }
}
