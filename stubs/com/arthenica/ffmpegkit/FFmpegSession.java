/* Stand-in for FFmpegKit's FFmpegSession: one run's arguments, callbacks, id, future and return code. */
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession implements Session {
    private static final AtomicLong nextId = new AtomicLong(1);
    public final long sessionId = nextId.getAndIncrement();
    final String[] arguments;
    final FFmpegSessionCompleteCallback completeCallback;
    final StatisticsCallback statisticsCallback;
    public volatile Future<?> future;
    public volatile ReturnCode returnCode;
    private Process process;
    private boolean cancelled;

    public FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        this.arguments = arguments;
        // Log lines go to android.util.Log; the log callback is asked for nothing.
        this.completeCallback = completeCallback;
        this.statisticsCallback = statisticsCallback;
    }

    /** Starts the process, or returns null when the session was cancelled first. */
    synchronized Process start(ProcessBuilder builder) throws IOException {
        return cancelled ? null : (process = builder.start());
    }

    /** Stops the running process; a session not started yet will not start. */
    public synchronized void cancel() {
        cancelled = true;
        if (process != null) {
            process.destroy();
        }
    }
}
