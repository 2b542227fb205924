/* Stand-in for Material's StaticLayoutBuilderCompat (scrambled name b_2): builds with android's StaticLayout.Builder. */
package com.google.android.material.internal;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class b_2 {
    public static final int m = Layout.HYPHENATION_FREQUENCY_NORMAL;

    private final CharSequence text;
    private final TextPaint paint;
    private final int width;
    public TextUtils.TruncateAt l;
    public boolean k;
    public Layout.Alignment e;
    public boolean j;
    public int f;
    public float g;
    public float h;
    public int i;

    public b_2(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
    }

    public StaticLayout a() throws a_2 {
        try {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setEllipsize(l)
                    .setTextDirection(k ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                    .setAlignment(e)
                    .setIncludePad(j)
                    .setMaxLines(f)
                    .setLineSpacing(g, h)
                    .setHyphenationFrequency(i)
                    .build();
        } catch (RuntimeException exception) {
            throw new a_2(exception);
        }
    }

    // Thrown when the layout cannot be built (a negative width, for one); carries the cause.
    public static class a_2 extends Exception {
        public a_2(Throwable cause) {
            super(cause);
        }
    }
}
