// Reaches the private / package-private members of served library classes (material, appcompat,
// ...) that the decompile's merged callback classes read and write: those callbacks were compiled
// inside the libraries' own packages, so here the same fields and methods are reached by name.
package reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Members {
    private Members() {
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object target, String name) {
        try {
            return (T) field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, String name, Object value) {
        try {
            field(target, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the static method with the given name and parameter types on type. */
    @SuppressWarnings("unchecked")
    public static <T> T callStatic(Class<?> type, String name, Class<?>[] types, Object... args) {
        try {
            Method m = type.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return (T) m.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method with the given name and parameter types on target. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod(name, types);
                    m.setAccessible(true);
                    return (T) m.invoke(target, args);
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
