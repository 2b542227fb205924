/* Stand-in for FFmpegKit's AsyncFFmpegExecuteTask: runs Debian's ffmpeg with a session's arguments. */
package com.arthenica.ffmpegkit;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AsyncFFmpegExecuteTask implements Runnable {
    // The progress lines ffmpeg writes to stderr carry e.g. "time=00:01:02.50"
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    // ffmpeg's exit value when stopped by a signal
    private static final int CANCELLED = 255;
    private final FFmpegSession session;

    public AsyncFFmpegExecuteTask(FFmpegSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        List<String> command = new ArrayList<>(List.of("/usr/bin/ffmpeg", "-nostdin"));
        command.addAll(Arrays.asList(session.arguments));
        int returnCode = CANCELLED;
        try {
            Process process = session.start(new ProcessBuilder(command).redirectErrorStream(true));
            // A session cancelled before it started gets no process
            if (process != null) {
                readOutput(process);
                returnCode = process.waitFor();
            }
        } catch (IOException e) {
            Log.e("ffmpeg-kit", "ffmpeg did not start", e);
            returnCode = 1;
        } catch (InterruptedException e) {
            session.cancel();
        }
        session.returnCode = new ReturnCode(returnCode);
        if (session.completeCallback != null) {
            session.completeCallback.apply(session);
        }
    }

    /** Logs ffmpeg's output and reports the time of each progress line to the statistics callback. */
    private void readOutput(Process process) {
        // readLine also splits at the carriage returns between progress lines
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) {
                Log.d("ffmpeg-kit", line);
                Matcher time = TIME.matcher(line);
                if (time.find() && session.statisticsCallback != null) {
                    double seconds = Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60
                            + Double.parseDouble(time.group(3));
                    session.statisticsCallback.apply(new Statistics((int) Math.round(seconds * 1000)));
                }
            }
        } catch (IOException e) {
            // A cancel closes the stream while it is read
        }
    }
}
