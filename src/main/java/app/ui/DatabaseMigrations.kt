/*
 * Holds the Room schema migrations, exposed through the migrations array. The only one, from
 * version 7 to 8, rebuilds DatabaseAuthorizationToken in a new table with lastEventId and
 * isAuthenticated columns. It reads every old row, keeps the single token pair whose JWT has the
 * latest issue date, and inserts it. It then drops the old table and renames the new one into its
 * place, all inside one transaction.
 */
package app.ui

import android.content.ContentValues

import androidx.sqlite.db.SupportSQLiteDatabase

import com.salesforce.android.smi.network.data.domain.auth.Auth

import java.util.logging.Level
import java.util.logging.Logger

import androidx.room.migration.Migration

/**
 * Database schema migrations
 */
object DatabaseMigrations {

    private val migration7to8 = object : Migration(7, 8) {

        private val tag = "Migration7to8"
        private val logger = Logger.getLogger(tag)

        override fun migrate(database: SupportSQLiteDatabase) {
            // Choose the newer token by issue date if multiple are present
            database.beginTransaction()
            // isAuthenticated is the primary key, so the table holds at most one row per flag
            // value; this step inserts just one row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `_new_DatabaseAuthorizationToken` \n(`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', \n`isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))")
            try {
                val cursor = database.query("SELECT jwt, refreshToken FROM DatabaseAuthorizationToken")
                val jwtColumnIndex = cursor.getColumnIndex("jwt")
                val refreshTokenIndex = cursor.getColumnIndex("refreshToken")
                var auth: Auth? = null
                try {
                    while (cursor.moveToNext()) {
                        val rawJwt = if (cursor.isNull(jwtColumnIndex)) null else cursor.getString(jwtColumnIndex)
                        val refreshToken = if (cursor.isNull(refreshTokenIndex)) null else cursor.getString(refreshTokenIndex)
                        // Folds the rows one at a time, carrying the newest Auth found so far.
                        auth = newerAuth(auth, rawJwt, refreshToken)
                    }
                } finally {
                    cursor.close()
                }

                if (auth != null) {
                    val authContentValues = ContentValues()
                    authContentValues.put("jwt", auth!!.rawJwt)
                    authContentValues.put("refreshToken", auth!!.refreshToken)
                    authContentValues.put("lastEventId", "0")
                    // The copied token starts unauthenticated with lastEventId reset to "0",
                    // matching the column defaults.
                    authContentValues.put("isAuthenticated", false)
                    database.insert("_new_DatabaseAuthorizationToken", 1, authContentValues)
                } else {
                    logger.log(Level.INFO, "No existing authorization tokens found")
                }
            } catch (e: Exception) {
                // Any read, parse or insert failure is only logged. The finally block still swaps
                // the tables, so the upgrade completes, possibly with an empty token table.
                logger.log(Level.WARNING, "Migration failure: ${e.message}")
            } finally {
                database.execSQL("DROP TABLE `DatabaseAuthorizationToken`")
                database.execSQL("ALTER TABLE `_new_DatabaseAuthorizationToken` RENAME TO `DatabaseAuthorizationToken`")
                database.setTransactionSuccessful()
                database.endTransaction()
            }
        }

        // Rows missing either the jwt or the refresh token are skipped. Because the comparison is
        // strict, issue dates of 100 then 200 keep the second token, while two tokens issued at
        // 100 keep the first.
        private fun newerAuth(current: Auth?, jwt: String?, refreshToken: String?): Auth? {
            return if (jwt != null && refreshToken != null) {
                val other = Auth.parseJwt(jwt, refreshToken, null, false)
                return if (current == null || other.claims.issuedAt > current.claims.issuedAt) {
                    other
                } else {
                    current
                }
            } else {
                current
            }
        }
    }

    val migrations = arrayOf(
        migration7to8
    )
}
