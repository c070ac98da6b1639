package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The reflective lookups of the app's encrypted constants: methods already resolved, by key, and
 * classes by their coordinates in the encrypted class-name table. That table is not in this build:
 * the setting {@code mobilebanking.class.<length>.<key>.<offset>} names the class for a coordinate;
 * without it no class can be resolved.
 */
public final class ClassResolver {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private ClassResolver() {
    }

    public static Object resolveClass(int length, char key, int offset) {
        String name = System.getProperty("mobilebanking.class." + length + "." + (int) key + "." + offset);
        if (name == null) {
            throw new IllegalStateException("no class-name table for (" + length + ", " + (int) key + ", " + offset + ")");
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object resolveClass(char key, int length, int offset) {
        return resolveClass(length, key, offset);
    }
}
