package de.evlavo.cdand.model.db;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Cursor wrapper that turns the current row into an object of type T.
 */
public abstract class ObjectCursor<T> extends CursorWrapper {

  public ObjectCursor(Cursor cursor) {
    super(cursor);
  }

  public abstract T getObject();

  /**
   * Reads every row into a list and then closes the wrapped cursor, so the cursor cannot be used
   * after this call.
   */
  public List<T> collect () {
    Cursor cursor = getWrappedCursor();
    // position before the first row so the loop below visits every row
    cursor.moveToPosition(-1);
    List<T> result = new ArrayList<>(cursor.getCount());
    while (cursor.moveToNext()) {
      result.add(getObject());
    }
    cursor.close();
    return result;
  }
}
