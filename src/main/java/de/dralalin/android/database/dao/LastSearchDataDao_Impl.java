/*
 * Stores recent search entries in the last_search table of a Room database and reads them back.
 * The constructor prepares three reusable statements on the shared database: a replacing insert,
 * an ignoring insert and a delete of all rows. insert, insertMultiple and deleteAll each run one
 * of these statements inside their own transaction. getAll reads every row back into
 * LastSearchData objects. Each write first asserts it is not in a suspending transaction, then
 * begins the transaction, marks it successful and ends it in finally, so a write that throws is
 * rolled back.
 */
package de.dralalin.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.dralalin.android.database.entities.LastSearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LastSearchDataDao_Impl implements LastSearchDataDao {
    /**
     * The database that every adapter and query in this class is built on; each method opens and
     * ends its transactions here.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LastSearchData> __insertionAdapterOfLastSearchData;

    /**
     * Uses the same column list and binding as the adapter above but with OR IGNORE, so
     * insertMultiple skips rows that conflict instead of overwriting them.
     */
    private final EntityInsertionAdapter<LastSearchData> __insertionAdapterOfLastSearchData_1;

    /**
     * A reusable DELETE statement whose acquire and release must be paired, as deleteAll does in
     * its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * All three statement holders are created against the same database and kept for the life of
     * this object.
     */
    public LastSearchDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastSearchData = new EntityInsertionAdapter<LastSearchData>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a constraint conflict (for example on the table's key) replace
                // the existing row, unlike the OR IGNORE adapter below.
                return "INSERT OR REPLACE INTO `last_search` (`kw`,`location`,`ciid`,`lat`,`lon`,`timestamp`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastSearchData value) {
                // A null field goes through bindNull rather than bindString, and placeholders 1 to
                // 5 follow the order of the column list in the INSERT.
                if (value.kw == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.kw);
                }
                if (value.location == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.location);
                }
                if (value.ciid == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.ciid);
                }
                if (value.lat == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.lat);
                }
                if (value.lon == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.lon);
                }
                // The timestamp is bound as a long to the sixth placeholder, with no null branch.
                stmt.bindLong(6, value.timestamp);
            }
        };
        this.__insertionAdapterOfLastSearchData_1 = new EntityInsertionAdapter<LastSearchData>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE leaves an existing conflicting row untouched and drops the new one, so
                // a repeated entry keeps its old timestamp here.
                return "INSERT OR IGNORE INTO `last_search` (`kw`,`location`,`ciid`,`lat`,`lon`,`timestamp`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastSearchData value) {
                if (value.kw == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.kw);
                }
                if (value.location == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.location);
                }
                if (value.ciid == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.ciid);
                }
                if (value.lat == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.lat);
                }
                if (value.lon == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.lon);
                }
                stmt.bindLong(6, value.timestamp);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in last_search is removed.
                final String _query = "DELETE FROM last_search";
                return _query;
            }
        };
    }

    /**
     * A duplicate row replaces the existing one, so its data and timestamp are refreshed.
     */
    @Override
    public void insert(final LastSearchData data) {
        // Throws if the caller is inside a suspending transaction, which these blocking writes
        // must not run in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLastSearchData.insert(data);
            // This line is reached only when the insert did not throw; without the mark,
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all given rows in one transaction, so they are committed together or not at all;
     * conflicting rows are skipped, not replaced.
     */
    @Override
    public void insertMultiple(final LastSearchData... data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLastSearchData_1.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it is handed back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Rows come back newest first, ordered by timestamp; an empty table gives an empty list,
     * never null.
     */
    @Override
    public List<LastSearchData> getAll() {
        final String _sql = "SELECT * FROM last_search ORDER BY timestamp DESC";
        // The query takes no arguments, hence zero bindings; the query object is released in
        // finally after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, and a missing column
            // throws instead of reading the wrong slot.
            final int _cursorIndexOfKw = CursorUtil.getColumnIndexOrThrow(_cursor, "kw");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfCiid = CursorUtil.getColumnIndexOrThrow(_cursor, "ciid");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // The list is sized to the row count up front, so it does not grow during the loop.
            final List<LastSearchData> _result = new ArrayList<LastSearchData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LastSearchData _item;
                final String _tmpKw;
                if (_cursor.isNull(_cursorIndexOfKw)) {
                    _tmpKw = null;
                } else {
                    _tmpKw = _cursor.getString(_cursorIndexOfKw);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpCiid;
                if (_cursor.isNull(_cursorIndexOfCiid)) {
                    _tmpCiid = null;
                } else {
                    _tmpCiid = _cursor.getString(_cursorIndexOfCiid);
                }
                final String _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                    _tmpLat = null;
                } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfLat);
                }
                final String _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                    _tmpLon = null;
                } else {
                    _tmpLon = _cursor.getString(_cursorIndexOfLon);
                }
                // The constructor takes only the five text columns; the timestamp is read from its
                // own column and set on the object afterwards.
                _item = new LastSearchData(_tmpKw,_tmpLocation,_tmpCiid,_tmpLat,_tmpLon);
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                _item.timestamp = _tmpTimestamp;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are listed for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
