/*
 * Holds a start index, a count and a provider in final fields. The constructor sets them once
 * without any checks, and each has a getter.
 */
package app.ui;

public final class PagedResult {
    public static final int DEFAULT_FLAGS = 0;
    private final int startIndex;
    private final int count;
    /**
     * The same provider reference that was given to the constructor is returned by getProvider.
     */
    private final ValueProvider<TimeSourceHolder> provider;

    public PagedResult(int startIndex, int count, ValueProvider<TimeSourceHolder> provider) {
        this.startIndex = startIndex;
        this.count = count;
        this.provider = provider;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getCount() {
        return count;
    }

    public ValueProvider<TimeSourceHolder> getProvider() {
        return provider;
    }
}
