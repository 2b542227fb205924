/* Stand-in for AndroidX Lifecycle's GeneratedAdapter: calls an observer's annotated methods. */
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
