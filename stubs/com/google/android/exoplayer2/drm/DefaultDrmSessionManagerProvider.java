/* Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider: no item uses DRM. */
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public class DefaultDrmSessionManagerProvider {
    /** The DRM session manager for an item: with no DRM, the provider itself stands for it. */
    public Object get(MediaItem mediaItem) {
        return this;
    }
}
