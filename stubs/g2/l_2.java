/* Stand-in for FFmpegKit's StatisticsCallback (scrambled name g2.l_2). */
package g2;

public interface l_2 {
    void a(k_2 statistics);
}
