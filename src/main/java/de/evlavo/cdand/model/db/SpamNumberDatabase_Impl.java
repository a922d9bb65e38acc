/*
 * Describes SpamNumberDatabase to Room at version 3. It says how to create, drop and check its one
 * table spamNumberList, which table changes to track, and how to clear it. Room calls the open
 * delegate while opening the file, and onValidateSchema compares the table it finds with the
 * expected column, refusing the open on any difference. The DAO is built lazily on first request
 * and then shared.
 */
package de.evlavo.cdand.model.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.8 generates for SpamNumberDatabase, because
 * annotation processing is off in this build. Version 3 with the one-column table that
 * SpamNumberDatabaseMigration creates; the runtime itself writes room_master_table and the
 * identity hash after createAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SpamNumberDatabase_Impl extends SpamNumberDatabase {
	// Any fixed value; a stored database with another hash fails to open instead of being used.
	private static final String IDENTITY_HASH = "a41f6c2e8d0b5937e1c4f7a2b6d8e093";

	// Volatile so a DAO set by one thread under the lock is fully visible to threads that read it
	// without the lock.
	private volatile SpamNumberDao _spamNumberDao;

	@Override
	@NonNull
	protected RoomOpenDelegate createOpenDelegate() {
		// 3 is the version a database reaches after SpamNumberDatabaseMigration, so a migrated
		// file opens without a further migration. The same value serves as identity and legacy
		// hash.
		final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, IDENTITY_HASH, IDENTITY_HASH) {
			@Override
			public void createAllTables(@NonNull final SQLiteConnection connection) {
				// Same table definition the migration creates, so a new and a migrated database
				// pass the same validation.
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `spamNumberList` (`normalizedPhone` TEXT NOT NULL, PRIMARY KEY(`normalizedPhone`))");
			}

			@Override
			public void dropAllTables(@NonNull final SQLiteConnection connection) {
				// Used when Room rebuilds the file destructively; IF EXISTS keeps it from failing
				// when the table is absent.
				SQLite.execSQL(connection, "DROP TABLE IF EXISTS `spamNumberList`");
			}

			@Override
			public void onCreate(@NonNull final SQLiteConnection connection) {
			}

			@Override
			public void onOpen(@NonNull final SQLiteConnection connection) {
				// Sets up change tracking on each open, so observers of spamNumberList hear of
				// writes.
				internalInitInvalidationTracker(connection);
			}

			@Override
			public void onPreMigrate(@NonNull final SQLiteConnection connection) {
				// Removes full-text sync triggers before migrations run; this schema has no
				// full-text table.
				DBUtil.dropFtsSyncTriggers(connection);
			}

			@Override
			public void onPostMigrate(@NonNull final SQLiteConnection connection) {
			}

			// A table that differs from the expected one makes the open fail with both
			// descriptions in the message.
			@Override
			@NonNull
			public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
				// One column: TEXT, not null, first and only primary-key column, no default value.
				final Map<String, TableInfo.Column> _columnsSpamNumberList = new HashMap<String, TableInfo.Column>(1);
				_columnsSpamNumberList.put("normalizedPhone", new TableInfo.Column("normalizedPhone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
				final Set<TableInfo.ForeignKey> _foreignKeysSpamNumberList = new HashSet<TableInfo.ForeignKey>(0);
				final Set<TableInfo.Index> _indicesSpamNumberList = new HashSet<TableInfo.Index>(0);
				final TableInfo _infoSpamNumberList = new TableInfo("spamNumberList", _columnsSpamNumberList, _foreignKeysSpamNumberList, _indicesSpamNumberList);
				// Reads the table as it exists in the file; a missing table or any extra or
				// changed column makes the two descriptions unequal.
				final TableInfo _existingSpamNumberList = TableInfo.read(connection, "spamNumberList");
				if (!_infoSpamNumberList.equals(_existingSpamNumberList)) {
					return new RoomOpenDelegate.ValidationResult(false, "spamNumberList(de.evlavo.cdand.model.api.SpamNumberAO).\n"
							+ " Expected:\n" + _infoSpamNumberList + "\n"
							+ " Found:\n" + _existingSpamNumberList);
				}
				return new RoomOpenDelegate.ValidationResult(true, null);
			}
		};
		return _openDelegate;
	}

	@Override
	@NonNull
	protected InvalidationTracker createInvalidationTracker() {
		// No full-text shadow tables and no views, so both maps are empty and only spamNumberList
		// is tracked.
		final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "spamNumberList");
	}

	@Override
	public void clearAllTables() {
		// false: there are no foreign keys, so the clear need not switch foreign-key checks off.
		super.performClear(false, "spamNumberList");
	}

	@Override
	@NonNull
	protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
		// The DAO's converter list comes from SpamNumberDao_Impl, so it stays in step with that
		// class.
		_typeConvertersMap.put(SpamNumberDao.class, SpamNumberDao_Impl.getRequiredConverters());
		return _typeConvertersMap;
	}

	@Override
	@NonNull
	public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		// No automatic migrations exist; schema changes come through explicit migrations such as
		// SpamNumberDatabaseMigration.
		final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
		return _autoMigrationSpecsSet;
	}

	@Override
	@NonNull
	public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		final List<Migration> _autoMigrations = new ArrayList<Migration>();
		return _autoMigrations;
	}

	@Override
	public SpamNumberDao spamNumberDao() {
		// Double-checked locking: the unlocked read serves every call after the first, and the
		// check inside the lock keeps two racing threads from each building a DAO.
		if (_spamNumberDao != null) {
			return _spamNumberDao;
		} else {
			synchronized(this) {
				if(_spamNumberDao == null) {
					_spamNumberDao = new SpamNumberDao_Impl(this);
				}
				return _spamNumberDao;
			}
		}
	}
}
