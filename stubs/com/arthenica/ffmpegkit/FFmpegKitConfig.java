/* Stand-in for FFmpegKit's FFmpegKitConfig: registers sessions, runs them on its executor and cancels them by id. */
package com.arthenica.ffmpegkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import g2.d_2;

public final class FFmpegKitConfig {
    /** Runs the sessions; daemon threads, so a run never keeps the process alive. */
    public static final ExecutorService f = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-session");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Long, d_2> sessions = new ConcurrentHashMap<>();

    private FFmpegKitConfig() {
    }

    public static void a(d_2 session) {
        sessions.put(session.a, session);
    }

    /** Stops the session with this id; 0 stops every session. */
    public static void nativeFFmpegCancel(long sessionId) {
        for (d_2 session : sessions.values()) {
            if (sessionId == 0 || session.a == sessionId) {
                session.cancel();
            }
        }
    }
}
