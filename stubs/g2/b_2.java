/* Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (scrambled name g2.b_2). */
package g2;

public interface b_2 {
    void a(j_2 session);
}
