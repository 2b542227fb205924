/* Stand-in for FFmpegKit's Statistics (scrambled name g2.k_2): the time encoded so far, in milliseconds. */
package g2;

public class k_2 {
    public final int f;

    public k_2(int timeMs) {
        f = timeMs;
    }
}
