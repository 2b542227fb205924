/* Stand-in for AndroidX Core's TextDirectionHeuristicCompat: a text direction heuristic. */
package androidx.core.text;

public interface TextDirectionHeuristicCompat {
}
