package app.reflect;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class Reflection {
    public static final ReflectionFactory factory;
    public static final KClass<?>[] EMPTY_ARRAY;

    static {
        // Use the full reflection factory when it is on the classpath, else the basic one.
        ReflectionFactory factory2;
        try {
            factory2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            factory2 = null;
        }
        if (factory2 == null) {
            factory2 = new ReflectionFactory();
        }
        factory = factory2;
        // A single shared zero-length array.
        EMPTY_ARRAY = new KClass<?>[0];
    }
}
