/* Stand-in for ExoPlayer's DataSource; its Factory is the scrambled f_2.a_2, so either name is accepted. */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory extends f_2.a_2 {
    }
}
