/* Stand-in for an R8 string-building helper (scrambled name v.b_2): appends two strings and returns the text. */
package v;

public class b_2 {
    public static String a(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
