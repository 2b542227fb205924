/* Stand-in for Kotlin's KotlinReflectionNotSupportedError (scrambled name r8.a_2). */
package r8;

public class a_2 extends Error {
    public a_2() {
        super("Kotlin reflection is not available");
    }
}
