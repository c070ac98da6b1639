/*
 * Upgrades the schema from version 3 to 4 by adding a non-null isHidden integer column to
 * DatabasePreChatField, with existing rows taking the false default.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class PreChatFieldMigration3To4 extends Migration {
    public PreChatFieldMigration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The statement is the same either way; only the call path differs when the object is a
        // framework SQLiteDatabase.
        if (!((Object) database instanceof SQLiteDatabase)) {
            database.execSQL("ALTER TABLE `DatabasePreChatField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `DatabasePreChatField` ADD COLUMN `isHidden` INTEGER NOT NULL DEFAULT false");
        }
    }
}
