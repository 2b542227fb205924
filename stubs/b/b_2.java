/* Stand-in for an R8 string-building helper (scrambled name b.b_2): a StringBuilder holding the string. */
package b;

public class b_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
