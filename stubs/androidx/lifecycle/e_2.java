/* Stand-in for AndroidX Lifecycle's @OnLifecycleEvent (scrambled name androidx.lifecycle.e_2): the event a method handles. */
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e_2 {
    c_2.b_2 value();
}
