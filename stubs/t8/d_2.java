/* Stand-in for Kotlin's PackageReference (scrambled name t8.d_2): a declaration container named by its Java class. */
package t8;

public final class d_2 implements w8.c_2 {
    private final Class<?> jClass;

    public d_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && jClass.equals(((d_2) other).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
