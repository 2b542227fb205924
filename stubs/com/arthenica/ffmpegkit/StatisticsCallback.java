/* Stand-in for FFmpegKit's StatisticsCallback. */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
