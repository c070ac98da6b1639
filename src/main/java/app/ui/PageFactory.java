/*
 * Builds a PagedResult, passing the start index, count and provider through unchanged.
 */
package app.ui;

public final class PageFactory {
    public static final int DEFAULT_MODE = 0;

    public PagedResult create(int startIndex, int count, ValueProvider<TimeSourceHolder> provider) {
        return new PagedResult(startIndex, count, provider);
    }
}
