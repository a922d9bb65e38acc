/*
 * Keeps a list of recently visited items in the last_visited_items table of a Room database and
 * reads it back. The constructor prepares a replacing insert, a delete that matches on id,
 * localAction, record and created, a trim that keeps the 100 newest rows by created, and a delete
 * of all rows. Each write runs in its own transaction on the shared database and rolls back if it
 * throws, while getAll and getTotalItemsCount are plain reads. insert does not trim, so the table
 * keeps growing until trimList or deleteAll runs.
 */
package de.dralalin.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.dralalin.android.database.entities.LastVisitedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LastVisitedItemsDataDao_Impl implements LastVisitedItemsDataDao {
    private final RoomDatabase __db;

    /**
     * The replacing insert used by insert, which binds all twelve columns in the order of its
     * column list.
     */
    private final EntityInsertionAdapter<LastVisitedItem> __insertionAdapterOfLastVisitedItem;

    /**
     * Serves both single and batch deletes, and matches rows on four columns rather than on id
     * alone.
     */
    private final EntityDeletionOrUpdateAdapter<LastVisitedItem> __deletionAdapterOfLastVisitedItem;

    /**
     * A shared statement that cuts the table down to its 100 most recently created rows.
     */
    private final SharedSQLiteStatement __preparedStmtOfTrimList;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * All four statement holders are built once against the same database and reused on every
     * call.
     */
    public LastVisitedItemsDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastVisitedItem = new EntityInsertionAdapter<LastVisitedItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes inserting an item whose key already exists replace that row.
                return "INSERT OR REPLACE INTO `last_visited_items` (`id`,`localAction`,`itemType`,`name`,`streetHouseNo`,`zipAndCity`,`phone`,`phoneTariff`,`rating`,`publisher`,`record`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastVisitedItem value) {
                // id is bound with bindLong and has no null branch; the other eleven fields are
                // bound as NULL when they are null.
                stmt.bindLong(1, value.id);
                if (value.localAction == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.localAction);
                }
                if (value.itemType == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.itemType);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.streetHouseNo == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.streetHouseNo);
                }
                if (value.zipAndCity == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.zipAndCity);
                }
                if (value.phone == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.phone);
                }
                if (value.phoneTariff == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.phoneTariff);
                }
                if (value.rating == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.rating);
                }
                if (value.publisher == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.publisher);
                }
                if (value.record == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.record);
                }
                if (value.created == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.created);
                }
            }
        };
        this.__deletionAdapterOfLastVisitedItem = new EntityDeletionOrUpdateAdapter<LastVisitedItem>(__db) {
            @Override
            public String createQuery() {
                // A row is deleted only when all four columns equal the item's values. Because =
                // never matches NULL in SQL, an item whose localAction, record or created is null
                // deletes no row, even when an identical row exists.
                return "DELETE FROM `last_visited_items` WHERE `id` = ? AND `localAction` = ? AND `record` = ? AND `created` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LastVisitedItem value) {
                stmt.bindLong(1, value.id);
                if (value.localAction == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.localAction);
                }
                if (value.record == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.record);
                }
                if (value.created == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.created);
                }
            }
        };
        this.__preparedStmtOfTrimList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the ids of the 100 rows with the latest created values, and
                // every other row is deleted. For example, with 130 rows the 30 oldest by created
                // are removed, and with 100 or fewer nothing is deleted. When several rows tie on
                // created at the cutoff, SQLite picks which of them are kept in no fixed order.
                final String _query = "DELETE FROM last_visited_items WHERE id NOT IN (SELECT id from last_visited_items ORDER BY created DESC LIMIT 100)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                final String _query = "DELETE FROM last_visited_items";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LastVisitedItem data) {
        // Throws if the caller is inside a suspending transaction, which these blocking calls must
        // not run in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLastVisitedItem.insert(data);
            // This line is reached only when the insert did not throw; otherwise endTransaction
            // rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(final LastVisitedItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the four-column DELETE for this item. If no row matches, nothing changes and no
            // error is raised, because the returned count is ignored.
            __deletionAdapterOfLastVisitedItem.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItems(final LastVisitedItem... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items are deleted in one transaction, so a failure partway through rolls back
            // the deletes already done.
            __deletionAdapterOfLastVisitedItem.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void trimList() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfTrimList.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, but the count is discarded,
            // and callers cannot tell whether anything was trimmed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfTrimList.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquire and release bracket the transaction in the same way as trimList, so the shared
        // statement is always handed back.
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

    @Override
    public List<LastVisitedItem> getAll() {
        // Items come back newest first by created, the same ordering trimList uses to decide which
        // rows survive.
        final String _sql = "SELECT * FROM last_visited_items ORDER BY created DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, and a missing column
            // throws instead of reading the wrong slot.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocalAction = CursorUtil.getColumnIndexOrThrow(_cursor, "localAction");
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStreetHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "streetHouseNo");
            final int _cursorIndexOfZipAndCity = CursorUtil.getColumnIndexOrThrow(_cursor, "zipAndCity");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPhoneTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTariff");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "record");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            // The list is presized to the row count; an empty table yields an empty list, not
            // null.
            final List<LastVisitedItem> _result = new ArrayList<LastVisitedItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LastVisitedItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCreated;
                if (_cursor.isNull(_cursorIndexOfCreated)) {
                    _tmpCreated = null;
                } else {
                    _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                }
                // The constructor takes only id and created. The remaining ten columns are
                // assigned to fields afterwards, and each field is set to null when its column is
                // NULL.
                _item = new LastVisitedItem(_tmpId,_tmpCreated);
                if (_cursor.isNull(_cursorIndexOfLocalAction)) {
                    _item.localAction = null;
                } else {
                    _item.localAction = _cursor.getString(_cursorIndexOfLocalAction);
                }
                if (_cursor.isNull(_cursorIndexOfItemType)) {
                    _item.itemType = null;
                } else {
                    _item.itemType = _cursor.getString(_cursorIndexOfItemType);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfStreetHouseNo)) {
                    _item.streetHouseNo = null;
                } else {
                    _item.streetHouseNo = _cursor.getString(_cursorIndexOfStreetHouseNo);
                }
                if (_cursor.isNull(_cursorIndexOfZipAndCity)) {
                    _item.zipAndCity = null;
                } else {
                    _item.zipAndCity = _cursor.getString(_cursorIndexOfZipAndCity);
                }
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _item.phone = null;
                } else {
                    _item.phone = _cursor.getString(_cursorIndexOfPhone);
                }
                if (_cursor.isNull(_cursorIndexOfPhoneTariff)) {
                    _item.phoneTariff = null;
                } else {
                    _item.phoneTariff = _cursor.getString(_cursorIndexOfPhoneTariff);
                }
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _item.rating = null;
                } else {
                    _item.rating = _cursor.getString(_cursorIndexOfRating);
                }
                if (_cursor.isNull(_cursorIndexOfPublisher)) {
                    _item.publisher = null;
                } else {
                    _item.publisher = _cursor.getString(_cursorIndexOfPublisher);
                }
                if (_cursor.isNull(_cursorIndexOfRecord)) {
                    _item.record = null;
                } else {
                    _item.record = _cursor.getString(_cursorIndexOfRecord);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getTotalItemsCount() {
        // COUNT(id) counts only rows whose id is not NULL.
        final String _sql = "SELECT COUNT(id) FROM last_visited_items";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate query without GROUP BY returns exactly one row, so the fallback to 0
            // applies only if the cursor has no first row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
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
