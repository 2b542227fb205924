/* Stand-in for ExoPlayer's TrackSelectionArray: a type only. */
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
