/*
 * Adapts a list and a callback into a one-argument function that, given a LazyListScope, calls
 * SearchScreen with both. It also offers a static lookup that maps an int to a char through a
 * method found by reflection and then cached.
 */
package app.ui;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DelegatingInvoker implements Function1 {
    /**
     * Both fields are passed unchanged to SearchScreen on every invoke.
     */
    public final List values;
    public final Function1 function;

    public DelegatingInvoker(List values, Function1 function) {
        this.values = values;
        this.function = function;
    }

    // Resolves the character through a reflectively loaded helper method, cached after the first lookup.
    public static char lookupChar(int i) {
        try {
            try {
                Object[] args = {i};
                // The Method is cached in DynamicLoader.methodCache under a fixed key, so
                // reflection runs only when the cache has no entry yet.
                Object method = DynamicLoader.methodCache.get(1554712372);
                if (method == null) {
                    char c = (char) (46122 - (android.os.Process.myTid() >> 22));
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The three loadClass arguments come from the thread id and from the signs of
                    // the scroll friction and the thread CPU time. The static method "a"(int) is
                    // then taken from the returned class.
                    method = ((Class) DynamicLoader.loadClass(c, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 106))
                            .getMethod("a", int.class);
                    DynamicLoader.methodCache.put(1554712372, method);
                }
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target. Throwing the cause, when
                // there is one, surfaces the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked throwable leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a LazyListScope; any other type fails the cast with
        // ClassCastException.
        return SearchScreenKt.SearchScreen(values, function, (LazyListScope) p0);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
