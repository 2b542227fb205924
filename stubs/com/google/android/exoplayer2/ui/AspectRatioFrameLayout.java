/* Stand-in for ExoPlayer's AspectRatioFrameLayout: a plain FrameLayout. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Enforces no aspect ratio, unlike ExoPlayer's.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    public AspectRatioFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
