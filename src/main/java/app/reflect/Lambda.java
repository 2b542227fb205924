/*
 * Base for lambda objects that hold a fixed arity. toString renders the first generic interface
 * that the subclass itself declares, without the kotlin.jvm.functions. prefix.
 */
package app.reflect;

import java.io.Serializable;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public abstract class Lambda<R> implements Serializable {
    @Override // java.lang.Object
    public String toString() {
        Objects.requireNonNull(Reflection.factory);
        // A subclass that declares no interface makes index 0 throw
        // ArrayIndexOutOfBoundsException.
        String sR = getClass().getGenericInterfaces()[0].toString();
        if (sR.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so for example
            // kotlin.jvm.functions.Function1<...> becomes Function1<...>.
            sR = sR.substring(21);
        }
        Intrinsics.checkNotNullExpressionValue(sR, "Reflection.renderLambdaToString(this)");
        return sR;
    }

    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
