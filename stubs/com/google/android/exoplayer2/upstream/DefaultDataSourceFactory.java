/* Stand-in for ExoPlayer's DefaultDataSourceFactory: loads nothing. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import s5.i_2;

public class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, i_2 transferListener, DataSource.Factory baseDataSourceFactory) {
    }
}
