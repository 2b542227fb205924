/* Stand-in for FFmpegKit's LogCallback (scrambled name g2.f_2): nothing is asked of it. */
package g2;

public interface f_2 {
}
