/* Stand-in for ExoPlayer's PlayerView: a frame holding its player; it draws no video and no controller. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import x3.f1_2;

public class PlayerView extends FrameLayout {
    private f1_2 player;

    public PlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setPlayer(f1_2 player) {
        this.player = player;
    }

    public f1_2 getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        // No controller is drawn either way.
    }

    /** Hides the controller; none is drawn. */
    public void d() {
    }
}
