/* Stand-in for ExoPlayer's Player (scrambled name x3.w0_2) with its EventListener (a_2) and Events (b_2). */
package x3;

import java.util.List;

public interface w0_2 {
    /** Every callback has a default body; the player calls e(playWhenReady, state) on each change. */
    interface a_2 {
        default void A(boolean playWhenReady, int reason) {
            v0_2.h(this, playWhenReady, reason);
        }

        default void F(boolean value) {
        }

        default void M(boolean value) {
            v0_2.b(this, value);
        }

        default void P(t0_2 error) {
        }

        default void S(boolean value) {
            v0_2.c(this, value);
        }

        default void T(w0_2 player, b_2 events) {
            v0_2.a(this, player, events);
        }

        default void U(i1_2 timeline, int reason) {
        }

        default void V(a5.g0_2 trackGroups, p5.l_2 trackSelections) {
        }

        default void W(i1_2 timeline, Object manifest, int reason) {
        }

        default void Y(boolean value) {
        }

        default void c() {
        }

        default void d(int value) {
        }

        default void e(boolean playWhenReady, int state) {
        }

        default void g(boolean value) {
        }

        default void j(n_2 value) {
        }

        default void l(int value) {
        }

        default void o(List<?> items) {
            v0_2.r(this, items);
        }

        default void p(int value) {
        }

        default void q(boolean value) {
            v0_2.d(this, value);
        }

        default void r(i0_2 mediaItem, int reason) {
            v0_2.g(this, mediaItem, reason);
        }

        default void z(int value) {
            v0_2.j(this, value);
        }
    }

    final class b_2 {
    }
}
