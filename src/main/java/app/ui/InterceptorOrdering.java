/*
 * Adds an OkHttp interceptor to a mutable list so that it runs ahead of the last
 * HttpLoggingInterceptor already in the list.
 */
package app.ui;

import java.util.List;
import java.util.ListIterator;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorOrdering {
    // Inserts the interceptor just before the last HttpLoggingInterceptor, or at the
    // fallback index when the list holds none.
    private static final void insertBeforeLogging(List<Interceptor> interceptors, Interceptor interceptor) {
        // Walks backward from the end. After previous() returns element i, nextIndex() is i, so
        // index becomes that logging interceptor's position. For [A, Log, B], index is 1 and the
        // list becomes [A, X, Log, B]; with no logger, or with an empty list, X is appended.
        ListIterator<Interceptor> listIterator = interceptors.listIterator(interceptors.size());
        int index;
        while (true) {
            if (!listIterator.hasPrevious()) {
                index = -1;
                break;
            }
            if (listIterator.previous() instanceof HttpLoggingInterceptor) {
                index = listIterator.nextIndex();
                break;
            }
        }
        Integer loggingIndex = Integer.valueOf(index);
        if (loggingIndex.intValue() == -1) {
            loggingIndex = null;
        }
        interceptors.add(loggingIndex != null ? loggingIndex.intValue() : interceptors.size(), interceptor);
    }

    public static final void insert(List<Interceptor> interceptors, Interceptor interceptor) {
        insertBeforeLogging(interceptors, interceptor);
    }

}
