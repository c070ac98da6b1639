/*
 * Upgrades the Room schema from version 4 to 5 by adding a non-null isDirty integer column to
 * DatabaseConversationEntry, so rows already stored take the column default.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class ConversationEntryMigration4To5 extends Migration {
    public ConversationEntryMigration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // Both branches run the same statement: a framework SQLiteDatabase goes through
        // SQLiteInstrumentation.execSQL, and any other database object through its own execSQL.
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `DatabaseConversationEntry` ADD COLUMN `isDirty` INTEGER NOT NULL DEFAULT true");
        }
    }
}
