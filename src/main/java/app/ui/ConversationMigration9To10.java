/*
 * Upgrades the Room schema from version 9 to 10: it drops the DatabaseActiveParticipant view, adds
 * three columns to DatabaseConversation and then recreates the view. Each step picks the
 * instrumented or the plain execSQL call through the same type check. The steps run strictly in
 * this order, so the view is rebuilt only once all new columns exist.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class ConversationMigration9To10 extends Migration {
    public ConversationMigration9To10() {
        // Room runs this migration only when it opens a database stored at version 9 against a
        // version 10 schema.
        super(9, 10);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Statements go through New Relic's instrumentation when the database is a framework SQLiteDatabase
        Object obj = database;

        if(!(obj instanceof SQLiteDatabase))
        {
            // There is no IF EXISTS here, so a version 9 database without this view makes the
            // statement throw and stops the migration.
            database.execSQL("DROP VIEW DatabaseActiveParticipant");
        }
        else
        {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)obj, "DROP VIEW DatabaseActiveParticipant");
        }

        if(!(obj instanceof SQLiteDatabase))
        {
            // Existing conversation rows read NULL in this column, as they do in
            // preChatSubmissionTimestamp below.
            database.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL");
        }
        else
        {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)obj, "ALTER TABLE `DatabaseConversation` ADD COLUMN `createdAt` INTEGER DEFAULT NULL");
        }

        if(!(obj instanceof SQLiteDatabase))
        {
            // SQLite rejects a new NOT NULL column that has no non-null default, so DEFAULT 0 is
            // required, and every existing row reads 0.
            database.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0");
        }
        else
        {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)obj, "ALTER TABLE `DatabaseConversation` ADD COLUMN `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0");
        }

        if(!(obj instanceof SQLiteDatabase))
        {
            database.execSQL("ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL");
        }
        else
        {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)obj, "ALTER TABLE `DatabaseConversation` ADD COLUMN `preChatSubmissionTimestamp` INTEGER DEFAULT NULL");
        }

        if(!(obj instanceof SQLiteDatabase))
        {
            // For each conversationId and subject, the view keeps the ParticipantChanged entry
            // with the largest transcriptedTimestamp; because MAX is the only aggregate, SQLite
            // takes operation and entryId from that same row. HAVING then keeps the pair only when
            // that latest operation is Add. For example, entries at 5 (Add) and 9 (any other
            // operation) leave the row from 9, so the subject drops out.
            database.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
        }
        else
        {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)obj, "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n       \n        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n            ON unitId = parentUnitId\n            \n            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n\n        GROUP BY conversationId, subject\n        HAVING operation = \"Add\"\n        ORDER BY transcriptedTimestamp ASC");
        }
    }
}
