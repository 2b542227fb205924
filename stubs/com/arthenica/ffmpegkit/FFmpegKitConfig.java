/* Stand-in for FFmpegKit's FFmpegKitConfig: registers sessions, runs them on its executor and cancels them by id. */
package com.arthenica.ffmpegkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKitConfig {
    /** Runs the sessions; daemon threads, so a run never keeps the process alive. */
    public static final ExecutorService asyncExecutorService = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-session");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<Long, FFmpegSession> sessions = new ConcurrentHashMap<>();

    private FFmpegKitConfig() {
    }

    public static void addSession(FFmpegSession session) {
        sessions.put(session.sessionId, session);
    }

    /** Stops the session with this id; 0 stops every session. */
    public static void nativeFFmpegCancel(long sessionId) {
        for (FFmpegSession session : sessions.values()) {
            if (sessionId == 0 || session.sessionId == sessionId) {
                session.cancel();
            }
        }
    }
}
