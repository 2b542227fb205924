/* Stand-in for ExoPlayer's SimpleExoPlayer (scrambled name x3.f1_2): keeps play-when-ready, position and state; decodes nothing. */
package x3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f1_2 implements w0_2 {
    /** Posts the ready state on the main looper, where a real player reports it after loading. */
    public final Handler k = new Handler(Looper.getMainLooper());
    public final y_2 d = new y_2(this);
    private final List<w0_2.a_2> listeners = new CopyOnWriteArrayList<>();
    a5.y_2 mediaSource;
    long position;
    private boolean playWhenReady;
    // 1 idle, 2 buffering, 3 ready, 4 ended
    private int state = 1;
    private boolean released;

    public void C(w0_2.a_2 listener) {
        listeners.add(listener);
    }

    public void e(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyListeners();
        }
    }

    public boolean l() {
        return playWhenReady;
    }

    public int n() {
        return state;
    }

    public void K(long positionMs) {
        position = positionMs;
    }

    public long I() {
        return position;
    }

    public void c0() {
    }

    public void U(a5.y_2 mediaSource) {
        d.S(Collections.singletonList(mediaSource), true);
    }

    /** Prepares the media source set last: buffering now, ready once the main looper runs. A released player plays nothing. */
    public void b() {
        if (mediaSource == null || released) {
            return;
        }
        setState(2);
        k.post(() -> {
            if (state == 2) {
                setState(3);
            }
        });
    }

    /** Back to idle for good; the listeners are dropped and the media source forgotten. */
    public void R() {
        released = true;
        listeners.clear();
        mediaSource = null;
        state = 1;
    }

    private void setState(int state) {
        this.state = state;
        notifyListeners();
    }

    private void notifyListeners() {
        for (w0_2.a_2 listener : listeners) {
            listener.e(playWhenReady, state);
        }
    }

    /** Stand-in for SimpleExoPlayer.Builder: builds an idle player. */
    public static final class b_2 {
        public b_2(Context context) {
            // Nothing is decoded, so the player needs nothing from the context.
        }

        public f1_2 a() {
            return new f1_2();
        }
    }
}
