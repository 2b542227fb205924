/* Stand-in for AndroidX Lifecycle's MethodCallsLogger (scrambled name i.q_2): which observer methods ran for one event. */
package i;

import java.util.HashMap;
import java.util.Map;

public class q_2 {
    /** Method name to the bits of the call kinds already made. */
    public final Map<String, Integer> g = new HashMap<>();
}
