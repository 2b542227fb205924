/* Stand-in for FFmpegKit's LogCallback: nothing is asked of it. */
package com.arthenica.ffmpegkit;

public interface LogCallback {
}
