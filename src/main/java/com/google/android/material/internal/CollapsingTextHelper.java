/*
 * Positions, sizes and colours one line of text as it moves between an expanded rectangle e and a
 * collapsed rectangle f inside view a. k() lays the text out twice. The first pass uses collapsed
 * size k and gravity i to place the text at (q, o). The second uses expanded size j and gravity h
 * to place it at (p, n). k() then restores the earlier size and reapplies fraction c. o() clamps a
 * new fraction, and d() interpolates bounds g, draw position r/s, size, colour, letter spacing and
 * shadow. e() rebuilds layout O and its text y only when needed. F draws and G only measures.
 */
package com.google.android.material.internal;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import java.util.Objects;
import java.util.WeakHashMap;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import androidx.core.view.ViewCompat;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.CancelableFontCallback;

public final class CollapsingTextHelper {
    public Bitmap A;
    public float B;
    public float C;
    public int[] D;
    public boolean E;
    public TimeInterpolator H;
    public TimeInterpolator I;
    public float J;
    public float K;
    public float L;
    public ColorStateList M;
    public float N;
    public StaticLayout O;
    public float P;
    public float Q;
    public CharSequence R;
    public boolean b;
    public float c;
    public ColorStateList l;
    public ColorStateList m;
    public float n;
    public float o;
    public float p;
    public float q;
    public float r;
    public float s;
    public Typeface t;
    public Typeface u;
    public Typeface v;
    public CancelableFontCallback w;
    public CharSequence x;
    public CharSequence y;
    public boolean z;
    /**
     * h is the gravity for expanded text and i for collapsed text. 16 is Gravity.CENTER_VERTICAL,
     * so by default text is centred vertically and, with no horizontal bits set, placed at the
     * left edge.
     */
    public int h = 16;
    public int i = 16;
    /**
     * j is the expanded text size and k the collapsed size. e() treats any requested size within
     * 0.001 of k as collapsed and scales every other size from j.
     */
    public float j = 15.0F;
    public float k = 15.0F;
    public int S = StaticLayoutBuilderCompat.DEFAULT_HYPHENATION_FREQUENCY;
    public final View a;
    /**
     * F carries the drawing state set by e() and d(). G is a separate paint that b() and f()
     * reconfigure for measuring, so F's state is left alone.
     */
    public final TextPaint F;
    public final TextPaint G;
    /**
     * f holds the collapsed bounds and e the expanded bounds. d() writes the interpolated bounds
     * into g.
     */
    public final Rect f;
    public final Rect e;
    public final RectF g;
    public float d;

    /**
     * Returns the width of x as it would be drawn collapsed. G is set to size k, typeface t and,
     * on API 21 and later, letter spacing N. A null x gives 0.
     */
    public float b() {
        if (this.x == null) {
            return 0.0F;
        }
        TextPaint paint = G;
        paint.setTextSize(k);
        paint.setTypeface(t);
        if (Build.VERSION.SDK_INT >= 21) {
            paint.setLetterSpacing(N);
        }
        CharSequence text = this.x;
        return G.measureText(text, 0, text.length());
    }

    /**
     * The layout direction picks which heuristic judges the text's direction.
     */
    public final boolean c(CharSequence sequence) {
        View view = a;
        WeakHashMap<View, String> viewNames = ViewCompat.sTransitionNameMap;
        // FIRSTSTRONG heuristics decide by the first strong directional character and fall back to
        // the given direction when there is none, so text of digits alone in an RTL view counts as
        // RTL.
        TextDirectionHeuristicCompat heuristic = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        int length = sequence.length();
        return ((TextDirectionHeuristicsCompat.TextDirectionHeuristicImpl) heuristic).isRtl(sequence, 0, length);
    }

    /**
     * Fraction 0 means expanded and 1 means collapsed. Start values come from the expanded side
     * (e, n, p, j, l) and end values from the collapsed side (f, o, q, k, m), as k() computed
     * them.
     */
    public final void d(float fraction) {
        g.left = i(e.left, this.f.left, fraction, H);
        g.top = i(n, o, fraction, H);
        g.right = i(e.right, this.f.right, fraction, H);
        g.bottom = i(e.bottom, this.f.bottom, fraction, H);
        r = i(p, q, fraction, H);
        s = i(n, o, fraction, H);
        p(i(j, k, fraction, I));
        TimeInterpolator fadeInterpolator = AnimationUtils.LINEAR_INTERPOLATOR;
        // With the linear interpolator, P equals the fraction: at 0.25, P = 1 - (1 - 0.25) = 0.25.
        // Q below is its complement, 0.75.
        P = 1.0F - i(0.0F, 1.0F, 1.0F - fraction, fadeInterpolator);
        View view = a;
        WeakHashMap<View, String> viewNames = ViewCompat.sTransitionNameMap;
        view.postInvalidateOnAnimation();
        Q = i(1.0F, 0.0F, fraction, fadeInterpolator);
        a.postInvalidateOnAnimation();
        ColorStateList collapsedColors = this.m;
        ColorStateList expandedColors = this.l;
        // The colour lists are compared by reference. Different lists blend the expanded colour
        // into the collapsed one by fraction, while the same list skips the blend.
        if (collapsedColors != expandedColors) {
            F.setColor(a(h(expandedColors), g(), fraction));
        } else {
            F.setColor(g());
        }
        if (Build.VERSION.SDK_INT >= 21) {
            float letterSpacing = N;
            // A zero N is set directly, since interpolating from 0 to 0 gives the same value.
            if (letterSpacing != 0.0F) {
                F.setLetterSpacing(i(0.0F, letterSpacing, fraction, fadeInterpolator));
            } else {
                F.setLetterSpacing(letterSpacing);
            }
        }
        // Shadow radius and offsets grow from 0 to J, K and L. The shadow colour blends from 0,
        // which is what h(null) returns, to the colour taken from M.
        F.setShadowLayer(i(0.0F, J, fraction, null), i(0.0F, K, fraction, null), i(0.0F, L, fraction, null), a(h(null), h(M), fraction));
        a.postInvalidateOnAnimation();
    }

    /**
     * Chooses the size, scale and typeface for a requested text size, and rebuilds layout O only
     * when something that affects it has changed.
     */
    public final void e(float textSize, boolean forceRecalculate) {
        if (this.x == null) {
            return;
        }
        float availableWidth = this.f.width();
        float expandedWidth = e.width();
        float newTextSize;
        boolean updateDraw;
        // Collapsed case: the text draws at k with no scaling (B = 1) and uses collapsed typeface
        // t.
        if (Math.abs(textSize - this.k) < 0.001F) {
            newTextSize = this.k;
            B = 1.0F;
            if (this.v != this.t) {
                this.v = this.t;
                updateDraw = true;
            } else {
                updateDraw = false;
            }
        } else {
            // Any other size draws at base size j with typeface u, and B scales that to the
            // requested size. For example, 21 with j = 28 gives B = 0.75.
            newTextSize = j;
            if (this.v != this.u) {
                this.v = this.u;
                updateDraw = true;
            } else {
                updateDraw = false;
            }
            if (Math.abs(textSize - newTextSize) < 0.001F) {
                B = 1.0F;
            } else {
                B = textSize / j;
            }
            float textSizeRatio = this.k / j;
            // If the expanded width scaled by k/j would overflow the collapsed width, the width is
            // narrowed so the scaled text fits; forceRecalculate skips this. Example: k = 14, j =
            // 28, f 100 wide and e 300 wide give 300 × 0.5 = 150 > 100, so width = min(100 / 0.5,
            // 300) = 200.
            if (forceRecalculate || !(expandedWidth * textSizeRatio > availableWidth)) {
                availableWidth = expandedWidth;
            } else {
                availableWidth = Math.min(availableWidth / textSizeRatio, expandedWidth);
            }
        }
        // With no usable width, C and E are kept and only a typeface change forces a rebuild.
        // Otherwise a changed size or a set E also forces one, and E is cleared.
        if (availableWidth > 0.0F) {
            updateDraw = !(C == newTextSize && !E && !updateDraw);
            C = newTextSize;
            E = false;
        }
        // A null y also forces a build, so the first call after construction always lays the text
        // out.
        if (y == null || updateDraw) {
            F.setTextSize(C);
            F.setTypeface(this.v);
            // Linear text is turned on whenever the drawn size is scaled, that is when B is not 1.
            F.setLinearText(B != 1.0F);
            boolean isRtl = this.z = c(this.x);
            StaticLayout layout;
            try {
                // The layout is one line, ellipsized at the end, within the available width
                // truncated to int. It uses the direction that c() found and that is stored in z.
                StaticLayoutBuilderCompat builder = new StaticLayoutBuilderCompat(this.x, F, (int) availableWidth);
                builder.ellipsize = TextUtils.TruncateAt.END;
                builder.isRtl = isRtl;
                builder.alignment = Layout.Alignment.ALIGN_NORMAL;
                builder.includePad = false;
                builder.maxLines = 1;
                builder.lineSpacingAdd = 0.0F;
                builder.lineSpacingMultiplier = 1.0F;
                builder.hyphenationFrequency = S;
                layout = builder.build();
            } catch (StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException exception) {
                exception.getCause().getMessage();
                layout = null;
            }
            // A failed build leaves layout null, so requireNonNull throws NullPointerException
            // here instead of storing null in O.
            Objects.requireNonNull(layout);
            O = layout;
            // y stores the text held by the new layout. k() measures it and ellipsizes it again.
            y = layout.getText();
        }
    }

    /**
     * Returns the collapsed text's ascent as a positive height. Ascent is negative, so it is
     * negated. G is set up as in b().
     */
    public float f() {
        TextPaint paint = G;
        paint.setTextSize(k);
        paint.setTypeface(t);
        if (Build.VERSION.SDK_INT >= 21) {
            paint.setLetterSpacing(N);
        }
        return -G.ascent();
    }

    /**
     * Recomputes both text positions. Nothing happens until the view has a width and height above
     * zero.
     */
    public void k() {
        if (a.getHeight() > 0 && a.getWidth() > 0) {
            // C is saved because the two layout passes below overwrite it. p() restores it at the
            // end.
            float currentTextSize = C;
            e(k, false);
            CharSequence text = this.y;
            if (text != null) {
                StaticLayout layout = O;
                if (layout != null) {
                    // R is y ellipsized to the collapsed layout's width with paint F. The
                    // collapsed width below is measured from R, or is 0 when R is null.
                    R = TextUtils.ellipsize(text, F, layout.getWidth(), TextUtils.TruncateAt.END);
                }
            }
            CharSequence textToDraw = R;
            float expandedWidth = 0.0F;
            float collapsedWidth;
            if (textToDraw != null) {
                collapsedWidth = F.measureText(textToDraw, 0, textToDraw.length());
            } else {
                collapsedWidth = 0.0F;
            }
            // When z is set, start and end resolve as right-to-left.
            int collapsedGravity = Gravity.getAbsoluteGravity(this.i,
                    z ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            int collapsedVertical = collapsedGravity & Gravity.VERTICAL_GRAVITY_MASK;
            // Vertical placement in f: TOP uses its top, and BOTTOM uses bottom plus the negative
            // ascent. Any other value centres the text height; with ascent -20 and descent 5 in a
            // rectangle centred at 50, o = 50 - 12.5 = 37.5.
            if (collapsedVertical != Gravity.TOP) {
                if (collapsedVertical != Gravity.BOTTOM) {
                    float halfTextHeight = (F.descent() - F.ascent()) / 2.0F;
                    o = this.f.centerY() - halfTextHeight;
                } else {
                    float bottom = this.f.bottom;
                    o = F.ascent() + bottom;
                }
            } else {
                o = this.f.top;
            }
            int collapsedHorizontal = collapsedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            // After getAbsoluteGravity, start and end are already resolved to left or right.
            // Anything other than centre or right, including no horizontal bits, aligns to the
            // left edge.
            if (collapsedHorizontal != Gravity.CENTER_HORIZONTAL) {
                if (collapsedHorizontal != Gravity.RIGHT) {
                    q = this.f.left;
                } else {
                    float right = this.f.right;
                    q = right - collapsedWidth;
                }
            } else {
                float centerX = this.f.centerX();
                q = centerX - collapsedWidth / 2.0F;
            }
            // The expanded pass runs second, so O, y and C now hold the expanded layout that
            // supplies the height and width used below.
            e(j, false);
            StaticLayout expandedLayout = O;
            float textHeight;
            if (expandedLayout != null) {
                textHeight = expandedLayout.getHeight();
            } else {
                textHeight = 0.0F;
            }
            CharSequence expandedText = this.y;
            if (expandedText != null) {
                expandedWidth = F.measureText(expandedText, 0, expandedText.length());
            }
            StaticLayout lineLayout = O;
            if (lineLayout != null) {
                lineLayout.getLineLeft(0);
            }
            int expandedGravity = Gravity.getAbsoluteGravity(h,
                    z ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            int expandedVertical = expandedGravity & Gravity.VERTICAL_GRAVITY_MASK;
            // Expanded vertical placement uses the layout height instead of font metrics. BOTTOM
            // adds the descent to the bottom minus that height.
            if (expandedVertical != Gravity.TOP) {
                if (expandedVertical != Gravity.BOTTOM) {
                    n = e.centerY() - textHeight / 2.0F;
                } else {
                    float textTop = e.bottom - textHeight;
                    n = F.descent() + textTop;
                }
            } else {
                n = e.top;
            }
            int expandedHorizontal = expandedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
            if (expandedHorizontal != Gravity.CENTER_HORIZONTAL) {
                if (expandedHorizontal != Gravity.RIGHT) {
                    p = e.left;
                } else {
                    float right = e.right;
                    p = right - expandedWidth;
                }
            } else {
                float centerX = e.centerX();
                p = centerX - expandedWidth / 2.0F;
            }
            Bitmap bitmap = A;
            // Any bitmap held in A is recycled and dropped once the positions have been
            // recomputed.
            if (bitmap != null) {
                bitmap.recycle();
                A = null;
            }
            // Restoring the saved size and reapplying c leaves the text at its earlier state, now
            // using the new positions.
            p(currentTextSize);
            d(c);
        }
    }

    /**
     * Clamps to the range 0 to 1, so 1.3 becomes 1.0 and -0.2 becomes 0. d() runs only when the
     * clamped value differs from c.
     */
    public void o(float fraction) {
        if (fraction < 0.0F) {
            fraction = 0.0F;
        } else if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        if (fraction != c) {
            c = fraction;
            d(fraction);
        }
    }

    /**
     * Lays the text out for the given size, then schedules a redraw on the next animation frame.
     */
    public final void p(float textSize) {
        e(textSize, false);
        View view = a;
        WeakHashMap<View, String> viewNames = ViewCompat.sTransitionNameMap;
        view.postInvalidateOnAnimation();
    }

    /**
     * Sets both typefaces, marks w.cancelled when w exists, and re-lays out only if either typeface
     * changed.
     */
    public void q(Typeface typeface) {
        CancelableFontCallback fontCallback = this.w;
        if (fontCallback != null) {
            fontCallback.cancelled = true;
        }
        boolean collapsedChanged;
        if (this.t != typeface) {
            this.t = typeface;
            collapsedChanged = true;
        } else {
            collapsedChanged = false;
        }
        boolean expandedChanged;
        if (u != typeface) {
            u = typeface;
            expandedChanged = true;
        } else {
            expandedChanged = false;
        }
        if (collapsedChanged || expandedChanged) {
            k();
        }
    }

    /**
     * G starts as a copy of F's settings; after that each paint is configured on its own.
     */
    public CollapsingTextHelper(View view) {
        a = view;
        F = new TextPaint(129);
        G = new TextPaint(F);
        f = new Rect();
        e = new Rect();
        g = new RectF();
        d = 0.5F;
    }

    /**
     * Blends each ARGB channel separately: ratio 0 gives color1 and ratio 1 gives color2.
     * Fractions are truncated, so alphas 0 and 255 at ratio 0.5 give 127.
     */
    public static int a(int color1, int color2, float ratio) {
        float inverseRatio = 1.0F - ratio;
        float alpha = Color.alpha(color2) * ratio + Color.alpha(color1) * inverseRatio;
        float red = Color.red(color2) * ratio + Color.red(color1) * inverseRatio;
        float green = Color.green(color2) * ratio + Color.green(color1) * inverseRatio;
        float blue = Color.blue(color2) * ratio + Color.blue(color1) * inverseRatio;
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }

    /**
     * Interpolates from start to end. A null interpolator uses the fraction unchanged, so 10 to 20
     * at 0.3 gives 13.
     */
    public static float i(float start, float end, float fraction, TimeInterpolator interpolator) {
        return AnimationUtils.lerp(start, end, interpolator != null ? interpolator.getInterpolation(fraction) : fraction);
    }

    /**
     * True only when all four edges match exactly.
     */
    public static boolean l(Rect rect, int left, int top, int right, int bottom) {
        return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
    }

    public int g() {
        return h(m);
    }

    /**
     * A null list gives colour 0. When drawable state D is set, the colour for that state is used,
     * with 0 if nothing matches; otherwise the list's default colour is used.
     */
    public final int h(ColorStateList colors) {
        if (colors == null) {
            return 0;
        }
        int[] state = D;
        if (state != null) {
            return colors.getColorForState(state, 0);
        }
        return colors.getDefaultColor();
    }

    /**
     * b is true only when both rectangles have positive width and height.
     */
    public void j() {
        b = f.width() > 0 && f.height() > 0 && e.width() > 0 && e.height() > 0;
    }

    /**
     * Only a different list reference triggers a relayout through k().
     */
    public void m(ColorStateList textColor) {
        if (this.m != textColor) {
            this.m = textColor;
            k();
        }
    }

    /**
     * A new collapsed gravity reruns k() to reposition the text; the same value does nothing.
     */
    public void n(int gravity) {
        if (this.i != gravity) {
            this.i = gravity;
            k();
        }
    }
}
