/* Stand-in for FFmpegKit's ReturnCode (scrambled name g2.i_2): ffmpeg's exit value, 0 on success. */
package g2;

public class i_2 {
    public final int a;

    public i_2(int value) {
        a = value;
    }
}
