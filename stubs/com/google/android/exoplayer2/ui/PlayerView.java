/* Stand-in for ExoPlayer's PlayerView: a frame holding its player; it draws no video and no controller. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;

    public PlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        // No controller is drawn either way.
    }

    /** Hides the controller; none is drawn. */
    public void hideController() {
    }
}
