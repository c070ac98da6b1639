package app.ui;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The chat database's DAO of the option item cross references (DatabaseOptionItemCrossRef):
 * EntityDao's writes plus the two reads Room generates in DatabaseOptionItemCrossRefDaoImpl.
 */
public abstract class FormEntityDao extends EntityDao<DatabaseOptionItemCrossRef> {

    /** The cross reference of an entry, or null, through the continuation. */
    public abstract Object findByEntryId(String id, Continuation<? super DatabaseOptionItemCrossRef> continuation);

    public abstract Object getAll(Continuation<? super List<DatabaseOptionItemCrossRef>> continuation);
}
