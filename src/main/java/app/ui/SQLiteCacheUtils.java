package app.ui;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class SQLiteCacheUtils {

    private static final String TAG = "SQLiteUtils";

    private SQLiteCacheUtils() {
    }


    public static boolean deleteCacheDatabase(String databaseName) {
        try {
            File cacheDir = ServiceRegistry.getInstance().getDeviceInfoService().getCacheDirectory();
            // A blank name or missing cache directory returns false without touching the
            // filesystem.
            if (cacheDir == null || StringUtils3.isBlank(databaseName)) {
                return false;
            }

            // Also removes the database's journal and WAL companion files; false if nothing was
            // deleted.
            return SQLiteDatabase.deleteDatabase(new File(cacheDir, databaseName));
        } catch (Exception e) {
	      // Any exception, including one from the registry lookup, is logged and reported as
	      // false.
	      CoreLogger.log("MobileCore", TAG, "Failed to delete (%s) in cache folder." , databaseName);
            return false;
        }
    }



}
