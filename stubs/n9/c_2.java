/* Stand-in for jsoup's Jsoup (scrambled name n9.c_2): a = connect. */
package n9;

public final class c_2 {
    private c_2() {
    }

    public static o9.c_2 a(String url) {
        return new o9.c_2(url);
    }
}
