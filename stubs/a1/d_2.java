/* Stand-in for AndroidX Lifecycle's LifecycleOwner (scrambled name a1.d_2): the owner an event comes from. */
package a1;

public interface d_2 {
}
