package ca.teldelor.MobileBanking.interfaces;

import java.io.Serializable;
import java.util.List;

/**
 * Listener interface for fragements and other compnents that need to communicate with
 * the application via a list.
 */
public interface DataListListener extends Serializable
{

    /**
     * Returns null unless overridden, so callers must allow for a null list.
     */
    default <P> List<P> getList(Class<P> listType)
    {
        return null;
    }

    <P> void onListRetrieved(List<P> items, Class<P> type);
}
