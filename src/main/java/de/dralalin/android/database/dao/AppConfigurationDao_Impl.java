/*
 * Stores and reads AppConfiguration rows in the `configuration` table through Room. The
 * constructor builds two statement adapters, one for INSERT and one for UPDATE, and both bind the
 * same 27 columns in the same order. createConfig and updateConfig each run their adapter inside a
 * transaction on the shared database, and getAll maps every row back into a new AppConfiguration.
 * Booleans travel as 0/1 integers and strings may be NULL. Any change to a column must be made in
 * both bind methods, in both SQL strings and in getAll.
 */
package de.dralalin.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.dralalin.android.database.entities.AppConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of AppConfigurationDao. Every public method blocks and first asserts
 * that no suspending transaction is active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigurationDao_Impl implements AppConfigurationDao {
  // This is the only database handle. The two adapters and all three query methods use it, so they
  // share its transactions.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every createConfig call.
  private final EntityInsertionAdapter<AppConfiguration> __insertionAdapterOfAppConfiguration;

  // Built once in the constructor and reused for every updateConfig call.
  private final EntityDeletionOrUpdateAdapter<AppConfiguration> __updateAdapterOfAppConfiguration;

  // Both adapters are created before any method can run, so the methods never see a null adapter.
  public AppConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfiguration = new EntityInsertionAdapter<AppConfiguration>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 gets a key
        // assigned by the database. An id of 5 is stored as 5. OR ABORT makes a duplicate id fail
        // the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `configuration` (`id`,`ownPhoneNumber`,`mapType`,`hitsPerPage`,`fuelType`,`preferredLocation`,`externalNavigation`,`photoUploadWlan`,`appsFlyerEnabled`,`agofEnabled`,`wipeEnabled`,`localTopsEnabled`,`cinemasOrMovieTab`,`lastLocLat`,`lastLocLon`,`lastLocAlt`,`lastLocAcc`,`lastLocAddr`,`lastLocAddrDet`,`lastLocType`,`darkModeEnabled`,`adjustAllowed`,`upTeaserShown`,`upHomeBubbleShown`,`upFavBubbleShown`,`galleryTipShown`,`zensusAllowed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfiguration value) {
        // Parameter indexes start at 1 and must follow the column order of the INSERT string
        // above. Swapping two binds would silently store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings need an explicit bindNull, because bindString does not accept null. The
        // same pattern repeats for every String column.
        if (value.getOwnPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnPhoneNumber());
        }
        stmt.bindLong(3, value.getMapType());
        stmt.bindLong(4, value.getHitsPerPage());
        if (value.getFuelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFuelType());
        }
        if (value.getPreferredLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreferredLocation());
        }
        if (value.getExternalNavigation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalNavigation());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getAll decodes with
        // != 0, so true written here reads back as true.
        final int _tmp;
        _tmp = value.getPhotoUploadWlan() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAppsFlyerEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAgofEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getWipeEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getLocalTopsEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getCinemasOrMovieTab() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // Positions 14 to 17 are bound as doubles. getAll reads position 17 (lastLocAcc) back with
        // getFloat, so that value returns at float precision.
        stmt.bindDouble(14, value.getLastLocLat());
        stmt.bindDouble(15, value.getLastLocLon());
        stmt.bindDouble(16, value.getLastLocAlt());
        stmt.bindDouble(17, value.getLastLocAcc());
        if (value.getLastLocAddr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastLocAddr());
        }
        if (value.getLastLocAddrDet() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastLocAddrDet());
        }
        if (value.getLastLocType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastLocType());
        }
        // The remaining booleans use the same 1/0 encoding, ending at position 27, the last INSERT
        // parameter.
        final int _tmp_6;
        _tmp_6 = value.getDarkModeEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAdjustAllowed() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getUpTeaserShown() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getUpHomeBubbleShown() ? 1 : 0;
        stmt.bindLong(24, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getUpFavBubbleShown() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getGalleryTipShown() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getZensusAllowed() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
      }
    };
    // The UPDATE adapter matches rows by id. An entity whose id has no row updates nothing and
    // raises no error.
    this.__updateAdapterOfAppConfiguration = new EntityDeletionOrUpdateAdapter<AppConfiguration>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats all 27 INSERT columns, id included, and the WHERE clause adds a
        // 28th parameter. An entity with id 3 therefore runs SET `id` = 3 ... WHERE `id` = 3, and
        // its key stays the same.
        return "UPDATE OR ABORT `configuration` SET `id` = ?,`ownPhoneNumber` = ?,`mapType` = ?,`hitsPerPage` = ?,`fuelType` = ?,`preferredLocation` = ?,`externalNavigation` = ?,`photoUploadWlan` = ?,`appsFlyerEnabled` = ?,`agofEnabled` = ?,`wipeEnabled` = ?,`localTopsEnabled` = ?,`cinemasOrMovieTab` = ?,`lastLocLat` = ?,`lastLocLon` = ?,`lastLocAlt` = ?,`lastLocAcc` = ?,`lastLocAddr` = ?,`lastLocAddrDet` = ?,`lastLocType` = ?,`darkModeEnabled` = ?,`adjustAllowed` = ?,`upTeaserShown` = ?,`upHomeBubbleShown` = ?,`upFavBubbleShown` = ?,`galleryTipShown` = ?,`zensusAllowed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfiguration value) {
        // Bindings 1 to 27 mirror the insertion adapter one for one. An edit to either bind method
        // must be copied to the other.
        stmt.bindLong(1, value.getId());
        if (value.getOwnPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnPhoneNumber());
        }
        stmt.bindLong(3, value.getMapType());
        stmt.bindLong(4, value.getHitsPerPage());
        if (value.getFuelType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFuelType());
        }
        if (value.getPreferredLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreferredLocation());
        }
        if (value.getExternalNavigation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExternalNavigation());
        }
        final int _tmp;
        _tmp = value.getPhotoUploadWlan() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAppsFlyerEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAgofEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getWipeEnabled() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getLocalTopsEnabled() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getCinemasOrMovieTab() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        stmt.bindDouble(14, value.getLastLocLat());
        stmt.bindDouble(15, value.getLastLocLon());
        stmt.bindDouble(16, value.getLastLocAlt());
        stmt.bindDouble(17, value.getLastLocAcc());
        if (value.getLastLocAddr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastLocAddr());
        }
        if (value.getLastLocAddrDet() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastLocAddrDet());
        }
        if (value.getLastLocType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastLocType());
        }
        final int _tmp_6;
        _tmp_6 = value.getDarkModeEnabled() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getAdjustAllowed() ? 1 : 0;
        stmt.bindLong(22, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getUpTeaserShown() ? 1 : 0;
        stmt.bindLong(23, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getUpHomeBubbleShown() ? 1 : 0;
        stmt.bindLong(24, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getUpFavBubbleShown() ? 1 : 0;
        stmt.bindLong(25, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getGalleryTipShown() ? 1 : 0;
        stmt.bindLong(26, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getZensusAllowed() ? 1 : 0;
        stmt.bindLong(27, _tmp_12);
        // The WHERE parameter takes the same getId value as position 1, so the statement only
        // rewrites the row that already has this key.
        stmt.bindLong(28, value.getId());
      }
    };
  }

  // Inserts one configuration. A duplicate id makes the insert fail, and nothing is committed.
  @Override
  public void createConfig(final AppConfiguration configuration) {
    // Room's check that this blocking call is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The order begin, work, setTransactionSuccessful, then endTransaction in finally means a
    // throwing insert skips the success flag, and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfiguration.insert(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates any number of configurations in one transaction, so either all of the updates are kept
  // or none are. An empty array runs no UPDATE and commits an empty transaction. The count of
  // changed rows from handleMultiple is discarded.
  @Override
  public void updateConfig(final AppConfiguration... configuration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once for each entity, in array order.
      __updateAdapterOfAppConfiguration.handleMultiple(configuration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every configuration row in the order the database yields them. An empty table gives an
  // empty list, never null.
  @Override
  public List<AppConfiguration> getAll() {
    final String _sql = "SELECT * FROM configuration";
    // The query takes 0 bind arguments. The statement is acquired from Room's pool and must be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With false and null, Room neither copies the cursor nor attaches a cancellation signal, so
    // the rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, not once per row. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOwnPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownPhoneNumber");
      final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "mapType");
      final int _cursorIndexOfHitsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "hitsPerPage");
      final int _cursorIndexOfFuelType = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelType");
      final int _cursorIndexOfPreferredLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLocation");
      final int _cursorIndexOfExternalNavigation = CursorUtil.getColumnIndexOrThrow(_cursor, "externalNavigation");
      final int _cursorIndexOfPhotoUploadWlan = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUploadWlan");
      final int _cursorIndexOfAppsFlyerEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "appsFlyerEnabled");
      final int _cursorIndexOfAgofEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "agofEnabled");
      final int _cursorIndexOfWipeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wipeEnabled");
      final int _cursorIndexOfLocalTopsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "localTopsEnabled");
      final int _cursorIndexOfCinemasOrMovieTab = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemasOrMovieTab");
      final int _cursorIndexOfLastLocLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocLat");
      final int _cursorIndexOfLastLocLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocLon");
      final int _cursorIndexOfLastLocAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocAlt");
      final int _cursorIndexOfLastLocAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocAcc");
      final int _cursorIndexOfLastLocAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocAddr");
      final int _cursorIndexOfLastLocAddrDet = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocAddrDet");
      final int _cursorIndexOfLastLocType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocType");
      final int _cursorIndexOfDarkModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "darkModeEnabled");
      final int _cursorIndexOfAdjustAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "adjustAllowed");
      final int _cursorIndexOfUpTeaserShown = CursorUtil.getColumnIndexOrThrow(_cursor, "upTeaserShown");
      final int _cursorIndexOfUpHomeBubbleShown = CursorUtil.getColumnIndexOrThrow(_cursor, "upHomeBubbleShown");
      final int _cursorIndexOfUpFavBubbleShown = CursorUtil.getColumnIndexOrThrow(_cursor, "upFavBubbleShown");
      final int _cursorIndexOfGalleryTipShown = CursorUtil.getColumnIndexOrThrow(_cursor, "galleryTipShown");
      final int _cursorIndexOfZensusAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "zensusAllowed");
      // The list is presized to the cursor's row count, so adding the rows never grows it.
      final List<AppConfiguration> _result = new ArrayList<AppConfiguration>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppConfiguration _item;
        _item = new AppConfiguration();
        final int _tmpId;
        // The id is read as an int, the same value the adapters bind with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOwnPhoneNumber;
        // A NULL column becomes a null String instead of the result of getString. The same check
        // guards every nullable text column below.
        if (_cursor.isNull(_cursorIndexOfOwnPhoneNumber)) {
          _tmpOwnPhoneNumber = null;
        } else {
          _tmpOwnPhoneNumber = _cursor.getString(_cursorIndexOfOwnPhoneNumber);
        }
        _item.setOwnPhoneNumber(_tmpOwnPhoneNumber);
        final int _tmpMapType;
        _tmpMapType = _cursor.getInt(_cursorIndexOfMapType);
        _item.setMapType(_tmpMapType);
        final int _tmpHitsPerPage;
        _tmpHitsPerPage = _cursor.getInt(_cursorIndexOfHitsPerPage);
        _item.setHitsPerPage(_tmpHitsPerPage);
        final String _tmpFuelType;
        if (_cursor.isNull(_cursorIndexOfFuelType)) {
          _tmpFuelType = null;
        } else {
          _tmpFuelType = _cursor.getString(_cursorIndexOfFuelType);
        }
        _item.setFuelType(_tmpFuelType);
        final String _tmpPreferredLocation;
        if (_cursor.isNull(_cursorIndexOfPreferredLocation)) {
          _tmpPreferredLocation = null;
        } else {
          _tmpPreferredLocation = _cursor.getString(_cursorIndexOfPreferredLocation);
        }
        _item.setPreferredLocation(_tmpPreferredLocation);
        final String _tmpExternalNavigation;
        if (_cursor.isNull(_cursorIndexOfExternalNavigation)) {
          _tmpExternalNavigation = null;
        } else {
          _tmpExternalNavigation = _cursor.getString(_cursorIndexOfExternalNavigation);
        }
        _item.setExternalNavigation(_tmpExternalNavigation);
        final boolean _tmpPhotoUploadWlan;
        final int _tmp;
        // Decodes the 0/1 integer. Any nonzero value gives true, so 1 becomes true and 0 becomes
        // false. Each boolean column below follows this pattern.
        _tmp = _cursor.getInt(_cursorIndexOfPhotoUploadWlan);
        _tmpPhotoUploadWlan = _tmp != 0;
        _item.setPhotoUploadWlan(_tmpPhotoUploadWlan);
        final boolean _tmpAppsFlyerEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAppsFlyerEnabled);
        _tmpAppsFlyerEnabled = _tmp_1 != 0;
        _item.setAppsFlyerEnabled(_tmpAppsFlyerEnabled);
        final boolean _tmpAgofEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAgofEnabled);
        _tmpAgofEnabled = _tmp_2 != 0;
        _item.setAgofEnabled(_tmpAgofEnabled);
        final boolean _tmpWipeEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfWipeEnabled);
        _tmpWipeEnabled = _tmp_3 != 0;
        _item.setWipeEnabled(_tmpWipeEnabled);
        final boolean _tmpLocalTopsEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLocalTopsEnabled);
        _tmpLocalTopsEnabled = _tmp_4 != 0;
        _item.setLocalTopsEnabled(_tmpLocalTopsEnabled);
        final boolean _tmpCinemasOrMovieTab;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCinemasOrMovieTab);
        _tmpCinemasOrMovieTab = _tmp_5 != 0;
        _item.setCinemasOrMovieTab(_tmpCinemasOrMovieTab);
        final double _tmpLastLocLat;
        _tmpLastLocLat = _cursor.getDouble(_cursorIndexOfLastLocLat);
        _item.setLastLocLat(_tmpLastLocLat);
        final double _tmpLastLocLon;
        _tmpLastLocLon = _cursor.getDouble(_cursorIndexOfLastLocLon);
        _item.setLastLocLon(_tmpLastLocLon);
        final double _tmpLastLocAlt;
        _tmpLastLocAlt = _cursor.getDouble(_cursorIndexOfLastLocAlt);
        _item.setLastLocAlt(_tmpLastLocAlt);
        // Read with getFloat, unlike the three double columns before it.
        final float _tmpLastLocAcc;
        _tmpLastLocAcc = _cursor.getFloat(_cursorIndexOfLastLocAcc);
        _item.setLastLocAcc(_tmpLastLocAcc);
        final String _tmpLastLocAddr;
        if (_cursor.isNull(_cursorIndexOfLastLocAddr)) {
          _tmpLastLocAddr = null;
        } else {
          _tmpLastLocAddr = _cursor.getString(_cursorIndexOfLastLocAddr);
        }
        _item.setLastLocAddr(_tmpLastLocAddr);
        final String _tmpLastLocAddrDet;
        if (_cursor.isNull(_cursorIndexOfLastLocAddrDet)) {
          _tmpLastLocAddrDet = null;
        } else {
          _tmpLastLocAddrDet = _cursor.getString(_cursorIndexOfLastLocAddrDet);
        }
        _item.setLastLocAddrDet(_tmpLastLocAddrDet);
        final String _tmpLastLocType;
        if (_cursor.isNull(_cursorIndexOfLastLocType)) {
          _tmpLastLocType = null;
        } else {
          _tmpLastLocType = _cursor.getString(_cursorIndexOfLastLocType);
        }
        _item.setLastLocType(_tmpLastLocType);
        final boolean _tmpDarkModeEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfDarkModeEnabled);
        _tmpDarkModeEnabled = _tmp_6 != 0;
        _item.setDarkModeEnabled(_tmpDarkModeEnabled);
        final boolean _tmpAdjustAllowed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAdjustAllowed);
        _tmpAdjustAllowed = _tmp_7 != 0;
        _item.setAdjustAllowed(_tmpAdjustAllowed);
        final boolean _tmpUpTeaserShown;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfUpTeaserShown);
        _tmpUpTeaserShown = _tmp_8 != 0;
        _item.setUpTeaserShown(_tmpUpTeaserShown);
        final boolean _tmpUpHomeBubbleShown;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfUpHomeBubbleShown);
        _tmpUpHomeBubbleShown = _tmp_9 != 0;
        _item.setUpHomeBubbleShown(_tmpUpHomeBubbleShown);
        final boolean _tmpUpFavBubbleShown;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfUpFavBubbleShown);
        _tmpUpFavBubbleShown = _tmp_10 != 0;
        _item.setUpFavBubbleShown(_tmpUpFavBubbleShown);
        final boolean _tmpGalleryTipShown;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfGalleryTipShown);
        _tmpGalleryTipShown = _tmp_11 != 0;
        _item.setGalleryTipShown(_tmpGalleryTipShown);
        final boolean _tmpZensusAllowed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfZensusAllowed);
        _tmpZensusAllowed = _tmp_12 != 0;
        _item.setZensusAllowed(_tmpZensusAllowed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the pooled statement even when a column
      // lookup or setter throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to an int, double, float, boolean or
  // String, so Room needs no type converters here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
