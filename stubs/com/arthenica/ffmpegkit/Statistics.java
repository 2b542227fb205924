/* Stand-in for FFmpegKit's Statistics: the time encoded so far, in milliseconds. */
package com.arthenica.ffmpegkit;

public class Statistics {
    public final int time;

    public Statistics(int timeMs) {
        time = timeMs;
    }
}
