/*
 * Provides the Room database behind three tables: recent searches, recently visited items and app
 * configuration. When the file opens, Room uses the delegate from createOpenDelegate to create
 * missing tables, compare the stored schema with the expectations in onValidateSchema and start
 * the invalidation tracker. Table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a rename must be made in all
 * five. DAO instances are created lazily on first request and then reused for the life of this
 * database object, with creation guarded by one shared monitor.
 */
package de.dralalin.android.database.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import de.dralalin.android.database.dao.AppConfigurationDao;
import de.dralalin.android.database.dao.AppConfigurationDao_Impl;
import de.dralalin.android.database.dao.LastSearchDataDao;
import de.dralalin.android.database.dao.LastSearchDataDao_Impl;
import de.dralalin.android.database.dao.LastVisitedItemsDataDao;
import de.dralalin.android.database.dao.LastVisitedItemsDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.8 generates for TbDatabase, because annotation
 * processing is off in this build. The tables follow the entities and the statements of the
 * present DAO implementations; last_search keeps the (kw, location) key that the 3->4 migration
 * creates. The runtime itself writes room_master_table and the identity hash after createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TbDatabase_Impl extends TbDatabase {
    /**
     * Any fixed value; a stored database with another hash fails to open instead of being used.
     */
    private static final String IDENTITY_HASH = "5d1c0e7a9b3f4e2a8c6d7b1e0f9a3c42";

    // Volatile so that the unlocked first read in the getter sees a DAO fully constructed by
    // another thread.
    private volatile LastSearchDataDao _lastSearchDataDao;

    private volatile LastVisitedItemsDataDao _lastVisitedItemsDataDao;

    private volatile AppConfigurationDao _appConfigurationDao;

    @Override
    @NonNull
    protected RoomOpenDelegate createOpenDelegate() {
        // Room compares schema version 4 and the hash with what the file records. The same value
        // fills both the identity-hash and legacy-hash slots.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(@NonNull final SQLiteConnection connection) {
                // IF NOT EXISTS lets this run against a file that already has the table. kw and
                // location are both NOT NULL and form a composite key, so saving a second search
                // with the same pair conflicts with the existing row instead of adding one. How
                // that conflict is resolved depends on the DAO's statement.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `last_search` (`kw` TEXT NOT NULL, `location` TEXT NOT NULL, `ciid` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`kw`, `location`))");
                // id is the only key column. All twelve columns are NOT NULL, so an insert that
                // binds null for any of them fails with a constraint error.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `last_visited_items` (`id` INTEGER NOT NULL, `localAction` TEXT NOT NULL, `itemType` TEXT NOT NULL, `name` TEXT NOT NULL, `streetHouseNo` TEXT NOT NULL, `zipAndCity` TEXT NOT NULL, `phone` TEXT NOT NULL, `phoneTariff` TEXT NOT NULL, `rating` TEXT NOT NULL, `publisher` TEXT NOT NULL, `record` TEXT NOT NULL, `created` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // All 27 columns are NOT NULL. REAL appears only for the four lastLoc numeric
                // values. Every declared type here must stay equal to its counterpart in
                // onValidateSchema, or opening the file fails.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `configuration` (`id` INTEGER NOT NULL, `ownPhoneNumber` TEXT NOT NULL, `mapType` INTEGER NOT NULL, `hitsPerPage` INTEGER NOT NULL, `fuelType` TEXT NOT NULL, `preferredLocation` TEXT NOT NULL, `externalNavigation` TEXT NOT NULL, `photoUploadWlan` INTEGER NOT NULL, `appsFlyerEnabled` INTEGER NOT NULL, `agofEnabled` INTEGER NOT NULL, `wipeEnabled` INTEGER NOT NULL, `localTopsEnabled` INTEGER NOT NULL, `cinemasOrMovieTab` INTEGER NOT NULL, `lastLocLat` REAL NOT NULL, `lastLocLon` REAL NOT NULL, `lastLocAlt` REAL NOT NULL, `lastLocAcc` REAL NOT NULL, `lastLocAddr` TEXT NOT NULL, `lastLocAddrDet` TEXT NOT NULL, `lastLocType` TEXT NOT NULL, `darkModeEnabled` INTEGER NOT NULL, `adjustAllowed` INTEGER NOT NULL, `upTeaserShown` INTEGER NOT NULL, `upHomeBubbleShown` INTEGER NOT NULL, `upFavBubbleShown` INTEGER NOT NULL, `galleryTipShown` INTEGER NOT NULL, `zensusAllowed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            }

            @Override
            public void dropAllTables(@NonNull final SQLiteConnection connection) {
                // Must name every table created above. A table left out would survive the drop, be
                // kept in its old shape by CREATE TABLE IF NOT EXISTS, and then fail validation.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `last_search`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `last_visited_items`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `configuration`");
            }

            // No rows are inserted when the file is first created, so all three tables start
            // empty.
            @Override
            public void onCreate(@NonNull final SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull final SQLiteConnection connection) {
                // Starts change tracking on this connection for the tables named in
                // createInvalidationTracker, so observers learn about writes made through it.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull final SQLiteConnection connection) {
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // No extra work follows a migration. The migrated schema still has to pass
            // onValidateSchema before the database is usable.
            @Override
            public void onPostMigrate(@NonNull final SQLiteConnection connection) {
            }

            /**
             * Compares each table with the columns and keys expected here; the first table that
             * differs makes the open fail with both descriptions in the message.
             */
            @Override
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
                final Map<String, TableInfo.Column> _columnsLastSearch = new HashMap<String, TableInfo.Column>(6);
                // The fourth argument is the column's position in the primary key: kw is 1 and
                // location is 2, matching PRIMARY KEY(kw, location), and 0 marks a column outside
                // the key. Swapping these positions, or the column order in the CREATE statement,
                // makes validation fail. The null fifth argument means no DEFAULT clause is
                // expected.
                _columnsLastSearch.put("kw", new TableInfo.Column("kw", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSearch.put("location", new TableInfo.Column("location", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSearch.put("ciid", new TableInfo.Column("ciid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSearch.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSearch.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty. An index or foreign key added to the CREATE statement must
                // also be listed here, or the table found on disk will not equal this description.
                final Set<TableInfo.ForeignKey> _foreignKeysLastSearch = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesLastSearch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastSearch = new TableInfo("last_search", _columnsLastSearch, _foreignKeysLastSearch, _indicesLastSearch);
                // Reads the columns, keys and indices the open file actually has for this table,
                // so the comparison below is against the real schema, not the CREATE text.
                final TableInfo _existingLastSearch = TableInfo.read(connection, "last_search");
                // Returns on the first mismatch, so later tables are not checked. The message
                // names the entity class and prints both descriptions.
                if (!_infoLastSearch.equals(_existingLastSearch)) {
                    return new RoomOpenDelegate.ValidationResult(false, "last_search(de.dralalin.android.database.entities.LastSearchData).\n"
                            + " Expected:\n" + _infoLastSearch + "\n"
                            + " Found:\n" + _existingLastSearch);
                }
                // id at key position 1 is the only key. The other eleven columns are TEXT with
                // position 0, matching the CREATE statement column for column.
                final Map<String, TableInfo.Column> _columnsLastVisitedItems = new HashMap<String, TableInfo.Column>(12);
                _columnsLastVisitedItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("localAction", new TableInfo.Column("localAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("streetHouseNo", new TableInfo.Column("streetHouseNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("zipAndCity", new TableInfo.Column("zipAndCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("phoneTariff", new TableInfo.Column("phoneTariff", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("record", new TableInfo.Column("record", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastVisitedItems.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysLastVisitedItems = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesLastVisitedItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastVisitedItems = new TableInfo("last_visited_items", _columnsLastVisitedItems, _foreignKeysLastVisitedItems, _indicesLastVisitedItems);
                final TableInfo _existingLastVisitedItems = TableInfo.read(connection, "last_visited_items");
                if (!_infoLastVisitedItems.equals(_existingLastVisitedItems)) {
                    return new RoomOpenDelegate.ValidationResult(false, "last_visited_items(de.dralalin.android.database.entities.LastVisitedItem).\n"
                            + " Expected:\n" + _infoLastVisitedItems + "\n"
                            + " Found:\n" + _existingLastVisitedItems);
                }
                // Every configuration column is NOT NULL with no default. An older file whose
                // table lacks any one of these 27 columns, or declares a different type for one,
                // fails here unless a migration brought it into line.
                final Map<String, TableInfo.Column> _columnsConfiguration = new HashMap<String, TableInfo.Column>(27);
                _columnsConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("ownPhoneNumber", new TableInfo.Column("ownPhoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("mapType", new TableInfo.Column("mapType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("hitsPerPage", new TableInfo.Column("hitsPerPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("fuelType", new TableInfo.Column("fuelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("preferredLocation", new TableInfo.Column("preferredLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("externalNavigation", new TableInfo.Column("externalNavigation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("photoUploadWlan", new TableInfo.Column("photoUploadWlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("appsFlyerEnabled", new TableInfo.Column("appsFlyerEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("agofEnabled", new TableInfo.Column("agofEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("wipeEnabled", new TableInfo.Column("wipeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("localTopsEnabled", new TableInfo.Column("localTopsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("cinemasOrMovieTab", new TableInfo.Column("cinemasOrMovieTab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocLat", new TableInfo.Column("lastLocLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocLon", new TableInfo.Column("lastLocLon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocAlt", new TableInfo.Column("lastLocAlt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocAcc", new TableInfo.Column("lastLocAcc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocAddr", new TableInfo.Column("lastLocAddr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocAddrDet", new TableInfo.Column("lastLocAddrDet", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("lastLocType", new TableInfo.Column("lastLocType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("darkModeEnabled", new TableInfo.Column("darkModeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("adjustAllowed", new TableInfo.Column("adjustAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("upTeaserShown", new TableInfo.Column("upTeaserShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("upHomeBubbleShown", new TableInfo.Column("upHomeBubbleShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("upFavBubbleShown", new TableInfo.Column("upFavBubbleShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("galleryTipShown", new TableInfo.Column("galleryTipShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfiguration.put("zensusAllowed", new TableInfo.Column("zensusAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final Set<TableInfo.ForeignKey> _foreignKeysConfiguration = new HashSet<TableInfo.ForeignKey>(0);
                final Set<TableInfo.Index> _indicesConfiguration = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfiguration = new TableInfo("configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
                final TableInfo _existingConfiguration = TableInfo.read(connection, "configuration");
                if (!_infoConfiguration.equals(_existingConfiguration)) {
                    return new RoomOpenDelegate.ValidationResult(false, "configuration(de.dralalin.android.database.entities.AppConfiguration).\n"
                            + " Expected:\n" + _infoConfiguration + "\n"
                            + " Found:\n" + _existingConfiguration);
                }
                // Reached only when all three tables equal their expected descriptions.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The schema has no FTS shadow tables and no views, so both maps are empty.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are keyed by these names. A table missing from this list would never
        // invalidate the queries that read it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "last_search", "last_visited_items", "configuration");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows of all three tables but keeps the tables themselves. The false flag
        // matches the empty foreign-key sets in onValidateSchema.
        super.performClear(false, "last_search", "last_visited_items", "configuration");
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO reports the converter classes it needs. Room checks this map against the
        // converter instances given to the builder.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LastSearchDataDao.class, LastSearchDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LastVisitedItemsDataDao.class, LastVisitedItemsDataDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppConfigurationDao.class, AppConfigurationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No automatic migration is declared, so no spec classes are required.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations exist. An upgrade from an older schema version depends on
        // migrations supplied when the database is built.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public LastSearchDataDao LastSearchDataDao() {
        // Once the DAO exists, this fast path returns it without taking the lock.
        if (_lastSearchDataDao != null) {
            return _lastSearchDataDao;
        } else {
            // Locks on the database object, which all three getters share. The second null check
            // stops two threads that both saw null from creating two DAOs.
            synchronized(this) {
                if(_lastSearchDataDao == null) {
                    _lastSearchDataDao = new LastSearchDataDao_Impl(this);
                }
                return _lastSearchDataDao;
            }
        }
    }

    @Override
    public LastVisitedItemsDataDao LastVisitedItemsDataDao() {
        // Same once-only lazy creation as LastSearchDataDao(). The instance is kept for as long as
        // this database object lives.
        if (_lastVisitedItemsDataDao != null) {
            return _lastVisitedItemsDataDao;
        } else {
            synchronized(this) {
                if(_lastVisitedItemsDataDao == null) {
                    _lastVisitedItemsDataDao = new LastVisitedItemsDataDao_Impl(this);
                }
                return _lastVisitedItemsDataDao;
            }
        }
    }

    @Override
    public AppConfigurationDao AppConfigurationDao() {
        // Same lazy creation under the shared lock. Every caller gets the one
        // AppConfigurationDao_Impl bound to this database.
        if (_appConfigurationDao != null) {
            return _appConfigurationDao;
        } else {
            synchronized(this) {
                if(_appConfigurationDao == null) {
                    _appConfigurationDao = new AppConfigurationDao_Impl(this);
                }
                return _appConfigurationDao;
            }
        }
    }
}
