/* Stand-in for FFmpegKit's FFmpegSession (scrambled name g2.d_2): one run's arguments, callbacks, id, future and return code. */
package g2;

import java.io.IOException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class d_2 implements j_2 {
    private static final AtomicLong nextId = new AtomicLong(1);
    public final long a = nextId.getAndIncrement();
    final String[] arguments;
    final b_2 completeCallback;
    final l_2 statisticsCallback;
    public volatile Future<?> j;
    public volatile i_2 l;
    private Process process;
    private boolean cancelled;

    public d_2(String[] arguments, b_2 completeCallback, f_2 logCallback, l_2 statisticsCallback) {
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
