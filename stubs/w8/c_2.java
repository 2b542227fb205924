/* Stand-in for Kotlin's KDeclarationContainer (scrambled name w8.c_2): a marker interface. */
package w8;

public interface c_2 {
}
