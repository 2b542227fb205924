/* Stand-in for ExoPlayer's load error handling policy (scrambled name upstream.m_2): a type only. */
package com.google.android.exoplayer2.upstream;

public class m_2 {
}
