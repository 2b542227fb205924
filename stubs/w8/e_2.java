/* Stand-in for Kotlin's KProperty (scrambled name w8.e_2): a callable property. */
package w8;

public interface e_2 extends a_2 {
}
