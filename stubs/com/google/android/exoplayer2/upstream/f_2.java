/* Stand-in for ExoPlayer's DataSource (scrambled name upstream.f_2) and its Factory (a_2): types only. */
package com.google.android.exoplayer2.upstream;

public interface f_2 {
    interface a_2 {
    }
}
