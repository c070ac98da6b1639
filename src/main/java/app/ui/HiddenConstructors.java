package app.ui;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/**
 * Calls a Play services class's own constructor where the library keeps it package-private (the
 * library's Parcelable creators call these constructors from inside its packages). The constructor is
 * picked by the number and types of the arguments.
 */
public final class HiddenConstructors {
    private HiddenConstructors() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> type, Object... args) {
        Constructor<?> found = null;
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < params.length && fits; i++) {
                fits = accepts(params[i], args[i]);
            }
            if (fits) {
                if (found != null) {
                    throw new IllegalStateException("Two constructors of " + type.getName() + " fit the arguments");
                }
                found = constructor;
            }
        }
        if (found == null) {
            throw new IllegalStateException("No constructor of " + type.getName() + " fits the arguments");
        }
        try {
            found.setAccessible(true);
            return (T) found.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where two constructors of the same length would both take the arguments (a null binder, say). */
    @SuppressWarnings("unchecked")
    public static <T> T createExact(Class<T> type, Class<?>[] params, Object... args) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor(params);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For a class that is itself package-private in the library. */
    public static Object create(String className, Object... args) {
        return create(load(className), args);
    }

    public static Object[] newArray(String className, int size) {
        return (Object[]) Array.newInstance(load(className), size);
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean accepts(Class<?> param, Object arg) {
        if (!param.isPrimitive()) {
            return arg == null || param.isInstance(arg);
        }
        if (arg == null) {
            return false;
        }
        Class<?> c = arg.getClass();
        return (param == int.class && c == Integer.class) || (param == long.class && c == Long.class)
                || (param == boolean.class && c == Boolean.class) || (param == float.class && c == Float.class)
                || (param == double.class && c == Double.class) || (param == byte.class && c == Byte.class)
                || (param == short.class && c == Short.class) || (param == char.class && c == Character.class);
    }
}
