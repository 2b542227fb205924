/* Stand-in for ExoPlayer's DefaultHttpDataSourceFactory: loads nothing. */
package com.google.android.exoplayer2.upstream;

import s5.i_2;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {
    public DefaultHttpDataSourceFactory(String userAgent, i_2 transferListener) {
    }
}
