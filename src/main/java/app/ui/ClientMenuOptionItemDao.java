package app.ui;

import java.util.List;

public abstract class ClientMenuOptionItemDao implements EntityDao2<DatabaseClientMenuOptionItemCrossRef> {

    // Inserts that replace existing rows on conflict
    public abstract Object insert(DatabaseClientMenuOptionItemCrossRef obj, Continuation3<? super Long> continuation);

    /**
     * Replace-on-conflict for each element, returning one id per element in list order.
     */
    public abstract Object insertAll(List<DatabaseClientMenuOptionItemCrossRef> list, Continuation3<? super List<Long>> continuation);
}
