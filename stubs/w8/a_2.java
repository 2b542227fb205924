/* Stand-in for Kotlin's KCallable (scrambled name w8.a_2): a marker interface here. */
package w8;

public interface a_2 {
}
