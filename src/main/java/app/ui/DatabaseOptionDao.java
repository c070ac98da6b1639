/*
 * Declares abstract suspending lookups for DatabaseRichLink entities: one result by image id, and
 * a list by parent entry id.
 */
package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class DatabaseOptionDao extends EntityDao<DatabaseRichLink> {
   public abstract Object findByImageId(String imageId, Continuation<? super DatabaseRichLink> continuation);

   public abstract Object findByParentEntryId(String parentEntryId, Continuation<? super List<DatabaseRichLink>> continuation);
}
