/* Stand-in for Material's StaticLayoutBuilderCompat: builds with android's StaticLayout.Builder. */
package com.google.android.material.internal;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilderCompat {
    public static final int DEFAULT_HYPHENATION_FREQUENCY = Layout.HYPHENATION_FREQUENCY_NORMAL;

    private final CharSequence text;
    private final TextPaint paint;
    private final int width;
    public TextUtils.TruncateAt ellipsize;
    public boolean isRtl;
    /**
     * These fields start at null, false or zero here. Material's builder instead defaults to
     * ALIGN_NORMAL, includePad true, maxLines Integer.MAX_VALUE and a spacing multiplier of 1, so
     * each caller here must set them.
     */
    public Layout.Alignment alignment;
    public boolean includePad;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;

    public StaticLayoutBuilderCompat(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
    }

    public StaticLayout build() throws StaticLayoutBuilderCompatException {
        try {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setEllipsize(ellipsize)
                    .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                    .setAlignment(alignment)
                    .setIncludePad(includePad)
                    .setMaxLines(maxLines)
                    .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .build();
        } catch (RuntimeException exception) {
            throw new StaticLayoutBuilderCompatException(exception);
        }
    }

    // Thrown when the layout cannot be built (a negative width, for one); carries the cause.
    public static class StaticLayoutBuilderCompatException extends Exception {
        public StaticLayoutBuilderCompatException(Throwable cause) {
            super(cause);
        }
    }
}
