/* Stand-in for FFmpegKit's Session (scrambled name g2.j_2): the type the complete callback receives. */
package g2;

public interface j_2 {
}
