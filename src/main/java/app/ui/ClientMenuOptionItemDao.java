/*
 * Adds replace-on-conflict inserts to the generic suspending write operations for client menu
 * option cross-reference rows.
 */
package app.ui;

import java.util.List;
import kotlin.coroutines.Continuation;

public abstract class ClientMenuOptionItemDao implements EntityDao2<DatabaseClientMenuOptionItemCrossRef> {

    // Inserts that replace existing rows on conflict
    public abstract Object insert(DatabaseClientMenuOptionItemCrossRef obj, Continuation<? super Long> continuation);

    public abstract Object insertAll(List<DatabaseClientMenuOptionItemCrossRef> list, Continuation<? super List<Long>> continuation);
}
