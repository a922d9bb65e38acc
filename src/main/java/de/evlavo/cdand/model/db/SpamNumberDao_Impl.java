/*
 * Room implementation of SpamNumberDao over the spamNumberList table, which has one column,
 * normalizedPhone. Writes go through a reusable insertion adapter and a shared delete statement,
 * each inside its own transaction. updateAll wraps both in an outer transaction, so the delete and
 * the insert commit together or roll back together. The lookups read only the first matching row;
 * when there is none, one returns null and the other fails.
 */
package de.evlavo.cdand.model.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.evlavo.cdand.model.api.SpamNumberAO;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
public final class SpamNumberDao_Impl extends SpamNumberDao {
	private final RoomDatabase __db;
	private final EntityInsertionAdapter<SpamNumberAO> __insertionAdapterOfSpamNumberAO;
	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
	public SpamNumberDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfSpamNumberAO = new EntityInsertionAdapter<SpamNumberAO>(__db) {
			@Override
			public String createQuery() {
				// With INSERT OR REPLACE, a row that conflicts on a unique constraint replaces the
				// existing one instead of failing the whole batch.
				return "INSERT OR REPLACE INTO `spamNumberList` (`normalizedPhone`) VALUES (?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, SpamNumberAO value) {
				// A null phone is bound as SQL NULL rather than as a string.
				if (value.getNormalizedPhone() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getNormalizedPhone());
				}
			}
		};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM spamNumberList";
				return _query;
			}
		};
	}

	@Override
	public void insertAll(final SpamNumberAO... spamNumbers) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// All numbers are inserted in one transaction, so an exception on any one of them
			// stores none.
			__insertionAdapterOfSpamNumberAO.insert(spamNumbers);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void updateAll(final SpamNumberAO... numbers) {
		// The transactions opened by deleteAll and insertAll nest inside this one, so nothing is
		// committed until this outer transaction ends successfully. If the insert fails, the
		// delete is undone as well.
		__db.beginTransaction();
		try {
			SpamNumberDao_Impl.super.updateAll(numbers);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		__db.assertNotSuspendingTransaction();
		// The shared statement is acquired before the transaction and released in finally, so the
		// next call can reuse it even after a failure.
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
	public SpamNumberAO findByNormalizedPhone(final String normalizedPhone) {
		// IS is used instead of =, so a null argument matches rows whose phone is NULL.
		final String _sql = "SELECT * FROM spamNumberList WHERE normalizedPhone IS ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (normalizedPhone == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, normalizedPhone);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// This throws if the result has no normalizedPhone column. Only the first row is read,
			// and no row yields null.
			final int _cursorIndexOfNormalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedPhone");
			final SpamNumberAO _result;
			if(_cursor.moveToFirst()) {
				final String _tmpNormalNumber;
				if (_cursor.isNull(_cursorIndexOfNormalNumber)) {
					_tmpNormalNumber = null;
				} else {
					_tmpNormalNumber = _cursor.getString(_cursorIndexOfNormalNumber);
				}
				_result = new SpamNumberAO(_tmpNormalNumber);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Single<SpamNumberAO> findByNormalizedPhoneSingle(final String normalizedPhone) {
		final String _sql = "SELECT * FROM spamNumberList WHERE normalizedPhone IS ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (normalizedPhone == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, normalizedPhone);
		}
		// The query runs only when the Single is subscribed. An empty result becomes an
		// EmptyResultSetException instead of null, because a Single cannot emit null.
		return RxRoom.createSingle(new Callable<SpamNumberAO>() {
			@Override
			public SpamNumberAO call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfNormalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedPhone");
					final SpamNumberAO _result;
					if(_cursor.moveToFirst()) {
						final String _tmpNormalNumber;
						if (_cursor.isNull(_cursorIndexOfNormalNumber)) {
							_tmpNormalNumber = null;
						} else {
							_tmpNormalNumber = _cursor.getString(_cursorIndexOfNormalNumber);
						}
						_result = new SpamNumberAO(_tmpNormalNumber);
					} else {
						_result = null;
					}
					if(_result == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The bound statement is released only when the callable is finalized, not after each
			// run, so it stays usable across repeated subscriptions.
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	// This DAO needs no type converters.
	public static List<Class<?>> getRequiredConverters() {
		return Collections.<Class<?>>emptyList();
	}
}
