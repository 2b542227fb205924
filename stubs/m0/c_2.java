/* Stand-in for AndroidX Core's TextDirectionHeuristicCompat (scrambled name m0.c_2): a text direction heuristic. */
package m0;

public interface c_2 {
}
