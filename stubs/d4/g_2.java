/* Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider (scrambled name d4.g_2): no item uses DRM. */
package d4;

import x3.i0_2;

public class g_2 {
    /** The DRM session manager for an item: with no DRM, the provider itself stands for it. */
    public Object b(i0_2 mediaItem) {
        return this;
    }
}
