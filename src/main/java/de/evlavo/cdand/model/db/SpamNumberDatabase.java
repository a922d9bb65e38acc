/*
 * Holds the single Room database for spam numbers, built on the first getInstance call; the method
 * is synchronized, so concurrent first calls build only one instance. Two registered migrations
 * take databases created at version 1 or version 2 to the current schema.
 */
package de.evlavo.cdand.model.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

public abstract class SpamNumberDatabase extends RoomDatabase {
    private static SpamNumberDatabase sInstance;

    static final Migration MIGRATION_1_3 = new SpamNumberDatabaseMigration(1, "normalNumber");

    static final Migration MIGRATION_2_3 = new SpamNumberDatabaseMigration(2, "normalizedPhone");

    public abstract SpamNumberDao spamNumberDao();

    /**
     * Also passed to the builder as the database file name.
     */
    public static final String TABLE_NAME = "spamNumberList";

    public static synchronized SpamNumberDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = Room
                .databaseBuilder(
                    context.getApplicationContext(),
                    SpamNumberDatabase.class,
                    TABLE_NAME)
                .addMigrations(MIGRATION_1_3)
                .addMigrations(MIGRATION_2_3)
                .build();
        }
        return sInstance;
    }
}
