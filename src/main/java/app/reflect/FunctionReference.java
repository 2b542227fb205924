/*
 * Function reference built on PropertyReference, reusing its equality, hashing and caching.
 * computeReflected returns the object itself, so c() throws KotlinReflectionNotSupportedError
 * unless getReflected yields a different object. invoke casts itself to FunctionReferenceImpl and
 * passes its argument to a on the result of c().
 */
package app.reflect;

import java.util.Objects;
import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class FunctionReference extends PropertyReference implements w8.d_2 {
    public FunctionReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public w8.d_2.a_2 c() {
        w8.a_2 reflected = getReflected();
        if (reflected != this) {
            return ((w8.d_2) reflected).c();
        }
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public w8.a_2 computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public Object invoke(Object obj) {
        return ((FunctionReferenceImpl) this).c().a(obj);
    }
}
