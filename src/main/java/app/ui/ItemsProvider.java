/*
 * Supplies the list of page items for a given page index.
 */
package app.ui;

import java.util.List;

public interface ItemsProvider {
    List<PageContent.PageItem> itemsForPage(int index);
}
