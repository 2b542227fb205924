/* Stand-in for ExoPlayer's TransferListener: a type only. */
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
