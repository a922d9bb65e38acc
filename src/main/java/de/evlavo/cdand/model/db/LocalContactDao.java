/*
 * Looks up local contacts through the contacts provider and maps cursor rows to LocalContact
 * objects. getContactByNumber builds a phone lookup URI and runs it through the inherited query
 * path. It turns the first row into one emitted contact, or emits a ContactNotFoundException
 * error, and closes the cursor in both cases.
 */
package de.evlavo.cdand.model.db;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import de.evlavo.cdand.model.ContactNotFoundException;
import de.evlavo.cdand.model.LocalContact;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

@SuppressWarnings("unused")
public class LocalContactDao extends ContentResolverDao<LocalContact> {
  /**
   * The column order here fixes the indices that getObjectCursor reads: 0 id, 1 display name, 2
   * lookup key, 3 starred. Reordering this array needs the same change there.
   */
  protected static final String[] PROJECTION =
          new String[]{
                  ContactsContract.Contacts._ID,
                  ContactsContract.Contacts.DISPLAY_NAME,
                  ContactsContract.Contacts.LOOKUP_KEY,
                  ContactsContract.Contacts.STARRED
          };

  public LocalContactDao(Context context) {
    super(context);
  }

  @Override
  protected Observable<ObjectCursor<LocalContact>> mapToObjectCursor(Observable<Cursor> observable) {
    return observable.map(new Function<Cursor, ObjectCursor<LocalContact>>() {
      @Override
      public ObjectCursor<LocalContact> apply(final Cursor cursor) {
        return getObjectCursor(cursor);
      }
    });
  }

  /**
   * getObject reads the wrapped cursor's current row, so the caller must first move the cursor
   * onto a row. Each call builds a new contact.
   */
  protected ObjectCursor<LocalContact> getObjectCursor(Cursor cursor) {
    return new ObjectCursor<LocalContact>(cursor) {
      @Override
      public LocalContact getObject() {
        LocalContact contact = new LocalContact();
        contact.setId(getWrappedCursor().getString(0));
        contact.setDisplayName(getWrappedCursor().getString(1));
        contact.setLookupKey(getWrappedCursor().getString(2));
        contact.setStarred(getWrappedCursor().getInt(3));
        return contact;
      }
    };
  }

  public Observable<LocalContact> getContactByNumber(String phoneNumber) {
    // The number is URL-encoded so that characters such as '+' or '#' stay inside the path
    // segment.
    Uri contactUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
    );

    return query(contactUri, PROJECTION, null, null, null).flatMap(new Function<ObjectCursor<LocalContact>, Observable<LocalContact>>() {
      @Override
      public Observable<LocalContact> apply(final ObjectCursor<LocalContact> cursor) {
        return Observable.create(new ObservableOnSubscribe<LocalContact>() {
          @Override
          public void subscribe(ObservableEmitter<LocalContact> emitter) {
            // Only the first matching row is used. An empty cursor becomes an error rather than an
            // empty completion, and the finally block closes the cursor whichever branch ran.
            try {
              if (cursor != null && cursor.moveToFirst()) {
                emitter.onNext(cursor.getObject());
                emitter.onComplete();
              } else {
                emitter.onError(new ContactNotFoundException());
              }
            } finally {
              if (cursor != null) {
                cursor.close();
              }
            }
          }
        });
      }
    });
  }
}
