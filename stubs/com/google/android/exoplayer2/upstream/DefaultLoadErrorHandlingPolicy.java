/* Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy; it is the scrambled m_2, so either name is accepted. */
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy extends m_2 {
}
