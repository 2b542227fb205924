/* Stand-in for ExoPlayer's DefaultDataSourceFactory: loads nothing. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {
    /**
     * Arguments ignored; it creates nothing.
     */
    public DefaultDataSourceFactory(Context context, TransferListener transferListener, DataSource.Factory baseDataSourceFactory) {
    }
}
