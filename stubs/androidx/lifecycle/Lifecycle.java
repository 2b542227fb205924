/* Stand-in for AndroidX Lifecycle's Lifecycle and LifecycleRegistry: observers get events through their generated adapters. */
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Lifecycle {
    private final LifecycleOwner owner;
    private final List<GeneratedAdapter> adapters = new CopyOnWriteArrayList<>();

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds an observer through its generated <ObserverClass>_LifecycleAdapter. */
    public void addObserver(LifecycleObserver observer) {
        Class<?> observerClass = observer.getClass();
        try {
            Class<?> adapterClass = Class.forName(observerClass.getName() + "_LifecycleAdapter", true,
                    observerClass.getClassLoader());
            adapters.add((GeneratedAdapter) adapterClass.getConstructor(observerClass).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated lifecycle adapter for " + observerClass.getName(), e);
        }
    }

    /** Hands the event to every observer, each with a fresh method calls logger. */
    void dispatch(Event event) {
        for (GeneratedAdapter adapter : adapters) {
            adapter.callMethods(owner, event, false, new MethodCallsLogger());
        }
    }

    public enum Event {
        ON_START
    }
}
