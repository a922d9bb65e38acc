/*
 * Builds one shared Room database at schema version 4 that holds recent searches, visited items
 * and app configuration. getInstance caches the instance that createInstance builds.
 * createInstance wraps the framework open helper so that a failed writable open deletes the file
 * and tries once more. It also wipes the database on downgrade and registers the migrations. Only
 * 3->4 does real work; debug builds add two copies of it moved one version up. Each start version
 * from 0 to 3 that has no real migration gets one that changes nothing, so older files reach
 * version 4 with their data kept.
 */
package de.dralalin.android.database.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import de.dralalin.android.BuildConfig
import de.dralalin.android.database.dao.AppConfigurationDao
import de.dralalin.android.database.dao.LastSearchDataDao
import de.dralalin.android.database.dao.LastVisitedItemsDataDao
import de.dralalin.android.database.entities.AppConfiguration
import de.dralalin.android.database.entities.LastSearchData
import de.dralalin.android.database.entities.LastVisitedItem
import de.dralalin.android.utils.tools.logdebug
import de.dralalin.android.utils.tools.logerror
import android.database.SQLException

@Database(entities = [LastSearchData::class, LastVisitedItem::class, AppConfiguration::class], version = 4)
@TypeConverters(ConfigMapConverter::class)
abstract class TbDatabase : RoomDatabase() {
    /**
     * Room generates these; each returns the DAO bound to this database.
     */
    abstract fun LastSearchDataDao(): LastSearchDataDao
    abstract fun LastVisitedItemsDataDao(): LastVisitedItemsDataDao
    abstract fun AppConfigurationDao(): AppConfigurationDao

    /**
     * Lets Room step from one version to the next without touching any table; without such a step
     * Room would find no migration path for that version.
     */
    class NoopMigration(from: Int) : Migration(from, from + 1) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // no operation
        }
    }

    companion object {
        private val dbName = "TbDatabase"
        
        /**
         * Makes an instance written by one thread visible to other threads that read it.
         */
        @Volatile
        private var instance: TbDatabase? = null

        private fun defineNonNoopMigrations(): List<Migration> {
            return listOf(
                object : Migration(3, 4) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Inside with(database), this is the database, so the migration object is
                        // kept here for use as the log tag.
                        val migration = this
                        with(database) {
                            beginTransaction()
                            try {
                                // Turns nulls into empty strings, because the new table declares
                                // these columns NOT NULL and copying a null would fail.
                                val toText = "update last_search set %s=\'\' where %s is null"
                                for (column in arrayOf("ciid", "lat", "lon")) {
                                    execSQL(String.format(toText, column, column))
                                }
                                // SQLite cannot add NOT NULL to existing columns, so the table is
                                // renamed, recreated with a key on kw and location, refilled and
                                // then dropped; select * relies on both tables having the same
                                // column order.
                                execSQL("alter table last_search rename to last_search_2")
                                execSQL("CREATE TABLE IF NOT EXISTS last_search (kw TEXT NOT NULL, location TEXT NOT NULL, ciid TEXT NOT NULL, lat TEXT NOT NULL, lon TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(kw, location))")
                                execSQL("insert into last_search select * from last_search_2")
                                execSQL("drop table last_search_2")
                                setTransactionSuccessful()
                            } catch (e: SQLException) {
                                // The error is logged and not rethrown; endTransaction without
                                // setTransactionSuccessful rolls back every step.
                                logerror(migration, e) { "failed to migrate from $startVersion to $endVersion" }
                            } finally {
                                endTransaction()
                            }
                        }
                    }
                }
            )
        }

        private fun addLastMigrationShiftedIfDebug(regularMigrations: List<Migration>): List<Migration> {
            return if (BuildConfig.DEBUG && regularMigrations.isNotEmpty()) {
                // Example: if the latest migration is 3->4, this adds 3->5 and 4->5, and both run
                // the 3->4 body.
                val latestMigration = regularMigrations.last()
                val shifts =
                    listOf(
                        object : Migration(
                            latestMigration.startVersion,
                            latestMigration.endVersion + 1
                        ) {
                            override fun migrate(database: SupportSQLiteDatabase) {
                                latestMigration.migrate(database)
                            }
                        },
                        object : Migration(
                            latestMigration.endVersion,
                            latestMigration.endVersion + 1
                        ) {
                            override fun migrate(database: SupportSQLiteDatabase) {
                                logdebug(this) { "migrating from ${latestMigration.endVersion} to ${latestMigration.endVersion + 1} using migration defined for ${latestMigration.startVersion}->${latestMigration.endVersion}" }
                                latestMigration.migrate(database)
                            }
                        }
                    )
                regularMigrations + shifts
            } else {
                regularMigrations
            }
        }

        fun getInstance(context: Context): TbDatabase {
            // Returns the cached database; otherwise it builds one with createInstance and stores
            // it for later calls.
            return instance ?: createInstance(context).also {
                instance = it
            }
        }

        private fun createInstance(context: Context): TbDatabase {
            val builder = Room.databaseBuilder(context, TbDatabase::class.java, dbName)
            // A file whose version is above 4 is wiped and recreated instead of migrated.
            builder.fallbackToDestructiveMigrationOnDowngrade()
            // Every call is passed on to the framework helper; only writableDatabase adds
            // recovery.
            builder.openHelperFactory(object : SupportSQLiteOpenHelper.Factory {
                val frameworkFactory = FrameworkSQLiteOpenHelperFactory()
                override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
                    val delegate = frameworkFactory.create(configuration)
                    return object : SupportSQLiteOpenHelper {
                        override val databaseName: String? get() = delegate.databaseName

                        override fun setWriteAheadLoggingEnabled(enabled: Boolean) =
                            delegate.setWriteAheadLoggingEnabled(enabled)

                        override val writableDatabase: SupportSQLiteDatabase get() =
                            try {
                                delegate.writableDatabase
                            } catch (e: IllegalStateException) {
                                // The name is read before the file is deleted. After deletion, the
                                // retry opens an empty file that Room creates from scratch, and a
                                // second failure goes up to the caller.
                                val databaseName = databaseName
                                logerror(this) { "resetting database $databaseName because ${e.message}" }
                                context.deleteDatabase(databaseName)
                                delegate.writableDatabase
                            }

                        override val readableDatabase: SupportSQLiteDatabase get() =
                            delegate.readableDatabase

                        override fun close() = delegate.close()
                    }
                }
            })

            val nonNoopMigrations = defineNonNoopMigrations()
            val knownMigrations = addLastMigrationShiftedIfDebug(nonNoopMigrations)

            // add known migrations
            val known: MutableSet<Int> = HashSet(knownMigrations.size)
            // Records which start versions already have a real migration, so that no noop is added
            // for them.
            for (migration in knownMigrations) {
                builder.addMigrations(migration)
                known.add(migration.startVersion)
            }
            //add non-available migrations as noop
            for (i in 0..<4) {
                if (!known.contains(i)) builder.addMigrations(NoopMigration(i))
            }
            return builder.build()
        }
    }
}
