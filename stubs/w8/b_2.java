/* Stand-in for Kotlin's KClass (scrambled name w8.b_2): used only as an array element type. */
package w8;

public interface b_2 {
}
