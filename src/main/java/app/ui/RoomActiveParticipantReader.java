/*
 * Reads the conversationId and subject columns of the DatabaseActiveParticipant view through Room
 * and maps each row to a DatabaseActiveParticipant, blocking the calling thread.
 */
package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomActiveParticipantReader extends ActiveParticipantReader {
    private final RoomDatabase database;

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because the UUID column is converted inline.
        return Collections.emptyList();
    }

    public RoomActiveParticipantReader(RoomDatabase database) {
        this.database = database;
    }

    @Override // app.ui.ActiveParticipantReader
    public List<DatabaseActiveParticipant> getActiveParticipants() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `conversationId`, `subject` FROM (SELECT * FROM DatabaseActiveParticipant)", 0);
        // Room throws here when this is called from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL column maps to null; otherwise column 0 is a blob decoded to a UUID. A
                // view with no rows yields an empty list.
                arrayList.add(new DatabaseActiveParticipant(query.isNull(0) ? null : UUIDUtil.convertByteToUUID(query.getBlob(0)), query.isNull(1) ? null : query.getString(1)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and this happens
            // even when mapping throws.
            query.close();
            acquire.release();
        }
    }
}
