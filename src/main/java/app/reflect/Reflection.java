package app.reflect;

public class Reflection {
    public static final t8.l_2 factory;
    public static final w8.b_2[] EMPTY_ARRAY;

    static {
        // Use the full reflection factory when it is on the classpath, else the basic one.
        t8.l_2 factory2;
        try {
            factory2 = (t8.l_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
            factory2 = null;
        }
        if (factory2 == null) {
            factory2 = new t8.l_2();
        }
        factory = factory2;
        // A single shared zero-length array.
        EMPTY_ARRAY = new w8.b_2[0];
    }
}
