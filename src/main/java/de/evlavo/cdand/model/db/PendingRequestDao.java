/*
 * Keeps HTTP requests that still have to be sent in a local SQLite table and hands them back
 * oldest first. A caller inserts a request, takes it later with findNext, and removes it with
 * delete once it is handled. delete matches on the row id that findNext reads into the request, so
 * a request needs that id set before it can be deleted.
 */
package de.evlavo.cdand.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import de.evlavo.cdand.model.api.http.HttpMethod;
import de.evlavo.cdand.model.api.http.PendingHttpRequest;

import java.io.IOException;

import org.apache.commons.lang3.ArrayUtils;

@SuppressWarnings("deprecation")
public class PendingRequestDao extends SQLiteOpenHelper {

    private static final String DB_NAME = "pendingRequest_Cache";
    private static final int DB_VERSION = 1;

    private static final String TABLE_NAME = "pending_request";

    private static final String COLUMN_ROWID = "rowID";
    private static final String COLUMN_HTTP_TYPE = "httptype";
    private static final String COLUMN_URI = "uri";
    /**
     * This column is still created by onCreate, but insert and requestFrom neither write nor read
     * it.
     */
    @Deprecated private static final String COLUMN_DATA_TYP = "dataTyp";
    private static final String COLUMN_DATA_JSON = "dataJson";
    private static final String COLUMN_TIMESTAMP = "timeStamp";

    /**
     * Ordering by insertion time with LIMIT 1 makes the table act as a first-in, first-out queue.
     * Rows with equal timestamps come back in no fixed order.
     */
    private static final String QUERY_NEXT_PENDING =
        String.format("SELECT * FROM %s ORDER BY %s ASC LIMIT 1", TABLE_NAME, COLUMN_TIMESTAMP);

    public PendingRequestDao(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        String sql =
            "create table " + TABLE_NAME + " (" + COLUMN_ROWID + " integer primary key," + COLUMN_HTTP_TYPE + " text," +
                COLUMN_URI + " text," + COLUMN_DATA_TYP + " text," + COLUMN_DATA_JSON + " text," + COLUMN_TIMESTAMP +
                " integer)";

        database.execSQL(sql);
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails. The id
     * is not written back into the request object.
     */
    public Long insert(PendingHttpRequest pendingHttpRequest) {
        SQLiteDatabase database = getWritableDatabase();
        return database.insert(TABLE_NAME, null, contentValuesFrom(pendingHttpRequest));
    }

    public void delete(PendingHttpRequest httpRequest) {
        SQLiteDatabase database = getWritableDatabase();
        database.delete(TABLE_NAME, COLUMN_ROWID + " = " + httpRequest.getId(), ArrayUtils.EMPTY_STRING_ARRAY);
    }

    /**
     * Returns null when the table is empty. The cursor is closed in finally, including when
     * requestFrom throws, for example when the stored method name matches no HttpMethod constant.
     */
    public PendingHttpRequest findNext() throws IOException {
        SQLiteDatabase readableDatabase = getWritableDatabase();

        Cursor cursor = readableDatabase.rawQuery(QUERY_NEXT_PENDING, ArrayUtils.EMPTY_STRING_ARRAY);
        try {
            if (cursor.moveToFirst()) {
                return requestFrom(cursor);
            }
        } finally {
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * Columns are looked up by name rather than position, so the column order from onCreate does
     * not matter here.
     */
    private PendingHttpRequest requestFrom(Cursor cursor) throws IOException {
        PendingHttpRequest request = new PendingHttpRequest(
            Uri.parse(cursor.getString(cursor.getColumnIndex(COLUMN_URI))));
        request.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ROWID)));
        request.setMethod(HttpMethod.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_HTTP_TYPE))));
        request.setBody(cursor.getString(cursor.getColumnIndex(COLUMN_DATA_JSON)));
        return request;
    }

    /**
     * The timestamp is taken at insert time in milliseconds, so queue order follows the order of
     * the insert calls.
     */
    private ContentValues contentValuesFrom(PendingHttpRequest pendingHttpRequest) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_HTTP_TYPE, pendingHttpRequest.getMethod().name());
        contentValues.put(COLUMN_URI, pendingHttpRequest.getUri().toString());
        contentValues.put(COLUMN_TIMESTAMP, System.currentTimeMillis());
        contentValues.put(COLUMN_DATA_JSON, pendingHttpRequest.getBody());
        return contentValues;
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // nothing to do
    }
}
