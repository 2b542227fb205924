/* Stand-in for FFmpegKit's Session: the type the complete callback receives. */
package com.arthenica.ffmpegkit;

public interface Session {
}
