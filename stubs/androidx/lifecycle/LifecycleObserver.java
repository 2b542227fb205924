/* Stand-in for AndroidX Lifecycle's LifecycleObserver: a marker for lifecycle observers. */
package androidx.lifecycle;

public interface LifecycleObserver {
}
