package app.reflect;

public final class ClassReference implements JvmClassHolder {
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two references are equal only when they wrap the same Java class, which matches hashCode
        // delegating to it.
        return (obj instanceof ClassReference) && s2.d_2.a(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    public final Class<?> jClass;

    /**
     * moduleName is checked but never stored, so it does not affect equals or hashCode.
     */
    public ClassReference(Class<?> jClass, String moduleName) {
        s2.d_2.e(jClass, "jClass");
        s2.d_2.e(moduleName, "moduleName");
        this.jClass = jClass;
    }
}
