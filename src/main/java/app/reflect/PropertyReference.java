/*
 * Reference base whose equality compares the owner class through kClass, then name, signature and
 * receiver. Against any other w8.e_2 it defers to the reflected form. hashCode leaves out the
 * receiver, so references that differ only in receiver share a hash, which equals allows.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReference extends CallableBase implements w8.e_2 {
    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof PropertyReference ? kClass().equals(((PropertyReference) obj).kClass()) && name.equals(((PropertyReference) obj).name) && signature.equals(((PropertyReference) obj).signature) && Intrinsics.areEqual(receiver, ((PropertyReference) obj).receiver) : obj instanceof w8.e_2 ? obj.equals(getReflected()) : false);
    }

    @Override
    public int hashCode() {
        return (kClass().hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        w8.a_2 reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + name + " (Kotlin reflection is not available)";
    }

    public PropertyReference() {
    }

    public PropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        // Bit 0 of flags sets topLevel; for example flags 1 or 3 make it true, and 0 or 2 make it
        // false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
