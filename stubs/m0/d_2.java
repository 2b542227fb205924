/* Stand-in for AndroidX Core's TextDirectionHeuristicsCompat (scrambled name m0.d_2): hands on to the framework's heuristics. */
package m0;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class d_2 {
    /** First strong character decides; left to right when there is none. */
    public static final m0.c_2 c = new c_2(TextDirectionHeuristics.FIRSTSTRONG_LTR);
    /** First strong character decides; right to left when there is none. */
    public static final m0.c_2 d = new c_2(TextDirectionHeuristics.FIRSTSTRONG_RTL);

    public static final class c_2 implements m0.c_2 {
        private final TextDirectionHeuristic heuristic;

        c_2(TextDirectionHeuristic heuristic) {
            this.heuristic = heuristic;
        }

        /** Whether the count characters from start read right to left. */
        public boolean b(CharSequence text, int start, int count) {
            return heuristic.isRtl(text, start, count);
        }
    }
}
