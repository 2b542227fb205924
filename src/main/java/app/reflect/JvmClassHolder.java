/*
 * Marks a w8.c_2 that can hand back its underlying Java class.
 */
package app.reflect;

public interface JvmClassHolder extends w8.c_2 {
    Class<?> getJClass();
}
