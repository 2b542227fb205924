/* Stand-in for an R8 hash helper (scrambled name i1.c_2): folds a string's hash into a running hash. */
package i1;

public class c_2 {
    public static int a(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
