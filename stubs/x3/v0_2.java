/* Stand-in for the default bodies of ExoPlayer's Player.EventListener (scrambled name x3.v0_2): each does nothing. */
package x3;

import java.util.List;

public final class v0_2 {
    private v0_2() {
    }

    public static void a(w0_2.a_2 listener, w0_2 player, w0_2.b_2 events) {
    }

    public static void b(w0_2.a_2 listener, boolean value) {
    }

    public static void c(w0_2.a_2 listener, boolean value) {
    }

    public static void d(w0_2.a_2 listener, boolean value) {
    }

    public static void g(w0_2.a_2 listener, i0_2 mediaItem, int reason) {
    }

    public static void h(w0_2.a_2 listener, boolean playWhenReady, int reason) {
    }

    public static void j(w0_2.a_2 listener, int value) {
    }

    public static void r(w0_2.a_2 listener, List<?> items) {
    }
}
