/* Stand-in for AndroidX Lifecycle's MethodCallsLogger: which observer methods ran for one event. */
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    /** Method name to the bits of the call kinds already made. */
    public final Map<String, Integer> mCalledMethods = new HashMap<>();
}
