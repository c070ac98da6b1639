package app.ui;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's EntityDeletionOrUpdateAdapter under the name the chat database's DAOs give it.
 */
public abstract class DeletionOrUpdateAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
    public DeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
