/*
 * Migrates from a given older version straight to 3. It copies the old phone column into a fresh
 * one-column table and swaps that table in under the old name. The caller passes the start version
 * and the old column name, so one class serves every older layout.
 */
package de.evlavo.cdand.model.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Moves the spam number table of an older schema to version 3, whose one column is
 * normalizedPhone; the older versions named that column differently.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
class SpamNumberDatabaseMigration extends Migration {

    private static final int TARGET_VERSION = 3;

    private final String mOldColumn;

    SpamNumberDatabaseMigration(int startVersion, String oldColumn) {
        super(startVersion, TARGET_VERSION);
        mOldColumn = oldColumn;
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        final String table = SpamNumberDatabase.TABLE_NAME;
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "_new` (`normalizedPhone` TEXT NOT NULL, PRIMARY KEY(`normalizedPhone`))");
        // INSERT OR IGNORE keeps one row per number because normalizedPhone is the primary key:
        // two old rows holding the same number give one new row. Nulls are filtered because the
        // new column is NOT NULL.
        database.execSQL("INSERT OR IGNORE INTO `" + table + "_new` (`normalizedPhone`) SELECT `" + mOldColumn
                + "` FROM `" + table + "` WHERE `" + mOldColumn + "` IS NOT NULL");
        // The old table must go before the rename, since its name stays taken until then.
        database.execSQL("DROP TABLE `" + table + "`");
        database.execSQL("ALTER TABLE `" + table + "_new` RENAME TO `" + table + "`");
    }
}
