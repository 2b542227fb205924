/* Stand-in for AndroidX Lifecycle's LifecycleObserver (scrambled name a1.c_2): a marker for lifecycle observers. */
package a1;

public interface c_2 {
}
