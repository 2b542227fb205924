/* Stand-in for AndroidX Lifecycle's LifecycleOwner: the owner an event comes from. */
package androidx.lifecycle;

public interface LifecycleOwner {
}
