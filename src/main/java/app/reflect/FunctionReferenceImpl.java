/*
 * Unbound function reference; the owner must be a JvmClassHolder, and flags 0 leave topLevel
 * false.
 */
package app.reflect;

public class FunctionReferenceImpl extends FunctionReference {
    public FunctionReferenceImpl(w8.c_2 owner, String name, String signature) {
        super(CallableBase.NoReceiver.NO_RECEIVER, ((JvmClassHolder) owner).getJClass(), name, signature, 0);
    }
}
