/*
 * Shared base for callable references that record a receiver, an owning class, a name, a signature
 * and a top-level flag. getReflected calls the subclass's computeReflected and caches the result
 * in a transient field, so after deserialization it is computed again on first use. kClass gives
 * null when there is no owner, a ClassReference when topLevel is set, and otherwise a new t8.d_2
 * of the owner.
 */
package app.reflect;

import java.io.Serializable;
import java.util.Objects;

public abstract class CallableBase implements w8.a_2, Serializable {
    public transient w8.a_2 cachedReflected;
    public final Object receiver;

    public static class NoReceiver implements Serializable {
        /**
         * Shared sentinel for a reference with no bound receiver; the no-arg constructor and
         * FunctionReferenceImpl use it.
         */
        public static final NoReceiver NO_RECEIVER = new NoReceiver();
    }

    /**
     * Owner, name and signature stay null here, so kClass returns null for instances built this
     * way.
     */
    public CallableBase() {
        this.receiver = NoReceiver.NO_RECEIVER;
        this.owner = null;
        this.name = null;
        this.signature = null;
        this.topLevel = false;
    }

    public w8.c_2 kClass() {
        Class<?> owner = this.owner;
        if (owner == null) {
            return null;
        }
        if (this.topLevel) {
            Objects.requireNonNull(Reflection.factory);
            return new ClassReference(owner, "");
        }
        Objects.requireNonNull(Reflection.factory);
        return new t8.d_2(owner);
    }

    public CallableBase(Object receiver, Class<?> owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    /** Returns the reflected callable, computing and caching it on first use. */
    public w8.a_2 getReflected() {
        w8.a_2 r = this.cachedReflected;
        if (r != null) {
            return r;
        }
        w8.a_2 computeReflected = computeReflected();
        this.cachedReflected = computeReflected;
        return computeReflected;
    }

    public abstract w8.a_2 computeReflected();

    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;
}
