/* Stand-in for AndroidX Lifecycle's Lifecycle and LifecycleRegistry (scrambled name androidx.lifecycle.c_2): observers get events through their generated adapters. */
package androidx.lifecycle;

import a1.d_2;

import i.q_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    private final d_2 owner;
    private final List<androidx.lifecycle.b_2> adapters = new CopyOnWriteArrayList<>();

    public c_2(d_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer through its generated <ObserverClass>_LifecycleAdapter. */
    public void a(a1.c_2 observer) {
        Class<?> observerClass = observer.getClass();
        try {
            Class<?> adapterClass = Class.forName(observerClass.getName() + "_LifecycleAdapter", true,
                    observerClass.getClassLoader());
            adapters.add((androidx.lifecycle.b_2) adapterClass.getConstructor(observerClass).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + observerClass.getName(), e);
        }
    }

    /** Hands the event to every observer, each with a fresh method calls logger. */
    void dispatch(b_2 event) {
        for (androidx.lifecycle.b_2 adapter : adapters) {
            adapter.a(owner, event, false, new q_2());
        }
    }

    public enum b_2 {
        ON_START
    }
}
