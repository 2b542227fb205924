/* Stand-in for Kotlin's KProperty1 (scrambled name w8.d_2): a property with a getter, invoked on a receiver. */
package w8;

public interface d_2 extends e_2 {
    a_2 c();

    Object invoke(Object receiver);

    /* Stand-in for Kotlin's KProperty1.Getter (scrambled name w8.d_2.a_2). */
    interface a_2 {
        Object a(Object receiver);
    }
}
