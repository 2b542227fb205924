/* Stand-in for FFmpegKit's ReturnCode: ffmpeg's exit value, 0 on success. */
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public final int value;

    public ReturnCode(int value) {
        this.value = value;
    }
}
