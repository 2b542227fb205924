/*
 * Wraps a Java Class as a class reference for use where full Kotlin reflection is absent. Equality
 * and the hash code depend only on the wrapped class, so two references to the same class are
 * equal whatever moduleName was passed. moduleName is checked for null but not stored.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements JvmClassHolder {
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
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

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
    }
}
