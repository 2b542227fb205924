/*
 * Draws an image view whose content is cut to a rounded rectangle covering the whole view: each
 * draw rebuilds one shared path from the current size and radius, clips the canvas to it, then
 * runs the normal image drawing inside that clip.
 */
package com.melrorio.enjoy.jalvomex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectCornerImageView extends AppCompatImageView {
    public Path clipPath;
    /**
     * Radius in canvas pixels, not density-scaled; a changed value shows on the next redraw.
     */
    public float cornerRadius = 14.0f;

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        // Rebuild the clip for the current size instead of adding to the previous one
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip has to be set before the parent draws, otherwise the image keeps square
        // corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
