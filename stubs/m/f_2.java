/* Stand-in for an R8 string-building helper (scrambled name m.f_2): joins two strings. */
package m;

public class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
