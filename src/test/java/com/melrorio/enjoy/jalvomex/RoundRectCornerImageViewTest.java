/*
 * Checks that RoundRectCornerImageView clips its image to rounded corners. It lays the view out at
 * 100 by 100 px with a solid red drawable, draws it into a bitmap with Robolectric's native
 * graphics, and reads single pixels at a corner, the centre and the middle of the top edge.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.melrorio.enjoy.jalvomex.utils.RoundRectCornerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image is clipped to a rounded rectangle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundRectCornerImageViewTest {

    @Test
    public void clipsCorners() {
        RoundRectCornerImageView view = new RoundRectCornerImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        // An EXACTLY spec fixes the measured size at 100 px on both axes, so the layout below and
        // the 100 by 100 bitmap cover the same area.
        int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(size, size);
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Pixel (1,1) is one pixel in from the top-left corner and must fall outside the rounded
        // clip, so nothing is drawn there and its alpha stays 0.
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        // (50,0) lies on the top edge but halfway along it, away from both curves, so the clip
        // must keep it red.
        assertEquals(Color.RED, bitmap.getPixel(50, 0));
    }
}
