/* Stand-in for the default bodies of ExoPlayer's Player.EventListener (scrambled name x3.v0_2): each does nothing. */
package x3;

import java.util.List;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

public final class v0_2 {
    private v0_2() {
    }

    public static void a(Player.EventListener listener, Player player, Player.Events events) {
    }

    public static void b(Player.EventListener listener, boolean value) {
    }

    public static void c(Player.EventListener listener, boolean value) {
    }

    public static void d(Player.EventListener listener, boolean value) {
    }

    public static void g(Player.EventListener listener, MediaItem mediaItem, int reason) {
    }

    public static void h(Player.EventListener listener, boolean playWhenReady, int reason) {
    }

    public static void j(Player.EventListener listener, int value) {
    }

    public static void r(Player.EventListener listener, List<?> items) {
    }
}
