/* Stand-in for AndroidX Lifecycle's GeneratedAdapter (scrambled name androidx.lifecycle.b_2): calls an observer's annotated methods. */
package androidx.lifecycle;

import a1.d_2;

import i.q_2;

public interface b_2 {
    void a(d_2 owner, c_2.b_2 event, boolean onAny, q_2 logger);
}
