/*
 * Exercises CollapsingTextHelper by setting its one-letter fields directly. The results are
 * compared with numbers worked out from the bounds set in helper() and from text measured with
 * TextPaint. Native graphics mode gives real font metrics for those measurements.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.*;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import com.google.android.material.internal.CollapsingTextHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The collapsing text helper blends colours and places its text by gravity and fraction. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesCollapsingTextTest {
    private static CollapsingTextHelper helper() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The view is 400 by 200; e covers it all and f runs from (20, 10) to (300, 60), and every
        // expected position below comes from these.
        view.layout(0, 0, 400, 200);
        CollapsingTextHelper helper = new CollapsingTextHelper(view);
        helper.e.set(0, 0, 400, 200);
        helper.f.set(20, 10, 300, 60);
        return helper;
    }

    private static TextPaint paint(float size) {
        TextPaint paint = new TextPaint(129);
        paint.setTextSize(size);
        return paint;
    }

    @Test
    public void blendsEachColourChannel() {
        // At 0.5 each channel lands halfway, with the fraction truncated: alpha 0 and 255 give
        // 127, red 10 and 20 give 15, green 200 and 100 give 150, and blue stays 40.
        assertEquals(Color.argb(127, 15, 150, 40), CollapsingTextHelper.a(Color.argb(0, 10, 200, 40), Color.argb(255, 20, 100, 40), 0.5F));
        assertEquals(Color.RED, CollapsingTextHelper.a(Color.RED, Color.BLUE, 0F));
        assertEquals(Color.BLUE, CollapsingTextHelper.a(Color.RED, Color.BLUE, 1F));
    }

    @Test
    public void clampsTheFractionAndSkipsAnUnchangedOne() {
        CollapsingTextHelper helper = helper();
        helper.o(2F);
        assertEquals(1F, helper.c, 0F);
        assertEquals(300F, helper.g.right, 0F);
        helper.f.right = 250;
        // 1.5 clamps to the 1 already held, so g must keep 300 even though f.right moved to 250.
        helper.o(1.5F);
        assertEquals(300F, helper.g.right, 0F);
        helper.o(-1F);
        assertEquals(0F, helper.c, 0F);
        assertEquals(400F, helper.g.right, 0F);
    }

    @Test
    public void placesCollapsedAndExpandedTextForGravity() {
        CollapsingTextHelper helper = helper();
        helper.x = "Title";
        helper.k = 15F;
        helper.j = 30F;
        helper.i = Gravity.CENTER;
        helper.h = Gravity.BOTTOM | Gravity.RIGHT;
        helper.l = ColorStateList.valueOf(Color.BLACK);
        helper.m = ColorStateList.valueOf(Color.WHITE);
        helper.k();
        TextPaint small = paint(15F), large = paint(30F);
        // 35 is midway between f's top 10 and bottom 60, and centred text sits half its height
        // above that line; 160 is midway between 20 and 300.
        assertEquals(35F - (small.descent() - small.ascent()) / 2F, helper.o, 0.01F);
        assertEquals(160F - small.measureText("Title") / 2F, helper.q, 0.01F);
        assertEquals(200F - helper.O.getHeight() + large.descent(), helper.n, 0.01F);
        assertEquals(400F - large.measureText("Title"), helper.p, 0.01F);
        helper.d(0.25F);
        assertEquals(helper.p + (helper.q - helper.p) / 4F, helper.r, 0.01F);
        assertEquals(helper.n + (helper.o - helper.n) / 4F, helper.s, 0.01F);
        assertEquals(0.25F, helper.P, 0.001F);
        // Black to white at 0.25 gives 255 × 0.25 = 63.75, truncated to 63 like the 127 above.
        assertEquals(Color.rgb(63, 63, 63), helper.F.getColor());
        helper.n(Gravity.TOP | Gravity.LEFT);
        assertEquals(10F, helper.o, 0F);
        assertEquals(20F, helper.q, 0F);
    }
}
