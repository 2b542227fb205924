/* Stand-in for Kotlin's ReflectionFactory (scrambled name t8.l_2): the basic factory, no full reflection. */
package t8;

public class l_2 {
}
