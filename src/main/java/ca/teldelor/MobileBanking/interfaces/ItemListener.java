package ca.teldelor.MobileBanking.interfaces;

import java.io.Serializable;
import java.util.List;

/**
 * Listener interface for fragements and other compnents that need to communicate with
 * the application via items.
 */
public interface ItemListener extends Serializable
{
    /**
     * All callbacks default to no-ops, so implementers override only those they need.
     */
    default <I> void addNewItem(I item, Class<I> itemType)
    { }

    default void onItemAdded(Object item, boolean fromSingleAccount)
    { }

    /**
     * Overloads onItemAdded; a String first argument selects this version.
     */
    default void onItemAdded(String oldText, boolean resetDateModified)
    { }

    default void onItemDeleted(String deletedItem, boolean moreItems)
    { }

    default void onItemsDeleted(List<Object> deletedItems, boolean fromSettings)
    { }
}
