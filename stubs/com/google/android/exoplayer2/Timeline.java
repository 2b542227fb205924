/* Stand-in for ExoPlayer's Timeline: a type only. */
package com.google.android.exoplayer2;

public class Timeline {
}
