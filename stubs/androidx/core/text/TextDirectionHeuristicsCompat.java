/* Stand-in for AndroidX Core's TextDirectionHeuristicsCompat: hands on to the framework's heuristics. */
package androidx.core.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirectionHeuristicsCompat {
    /** First strong character decides; left to right when there is none. */
    public static final TextDirectionHeuristicCompat FIRSTSTRONG_LTR = new TextDirectionHeuristicImpl(TextDirectionHeuristics.FIRSTSTRONG_LTR);
    /** First strong character decides; right to left when there is none. */
    public static final TextDirectionHeuristicCompat FIRSTSTRONG_RTL = new TextDirectionHeuristicImpl(TextDirectionHeuristics.FIRSTSTRONG_RTL);

    public static final class TextDirectionHeuristicImpl implements TextDirectionHeuristicCompat {
        private final TextDirectionHeuristic heuristic;

        TextDirectionHeuristicImpl(TextDirectionHeuristic heuristic) {
            this.heuristic = heuristic;
        }

        /** Whether the count characters from start read right to left. */
        public boolean isRtl(CharSequence text, int start, int count) {
            return heuristic.isRtl(text, start, count);
        }
    }
}
