/*
 * Base for DAOs that read a content provider and turn each query into an Observable of typed
 * cursors. A query runs lazily, once per subscription. Its raw Cursor passes through the
 * subclass's mapToObjectCursor, and the subscriber then owns the resulting cursor and must close
 * it. query runs on the subscribing thread, while queryAsync runs on the io scheduler and delivers
 * on the main thread.
 */
package de.evlavo.cdand.model.db;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("unused")
public abstract class ContentResolverDao<T> {
  private Context mContext;

  protected ContentResolverDao(Context context) {
    mContext = context;
  }

  public Context getContext() {
    return mContext;
  }

  public ContentResolver getContentResolver() {
    return mContext.getContentResolver();
  }

  protected Observable<ObjectCursor<T>> query(
      final Uri uri, final String[] projection,
      final String selection, final String[] selectionArgs, final String sortOrder) {
    return this.mapToObjectCursor(
        getObservable(uri, projection, selection, selectionArgs, sortOrder));
  }

  protected Observable<ObjectCursor<T>> queryAsync(
      final Uri uri, final String[] projection,
      final String selection, final String[] selectionArgs, final String sortOrder) {
    return this.mapToObjectCursor(
        getObservable(uri, projection, selection, selectionArgs, sortOrder))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The provider query runs inside subscribe, so nothing touches the provider until something
   * subscribes, and each subscription queries again. The cursor is closed here only when
   * delivering it throws; on success, closing is left to the consumer.
   */
  private Observable<Cursor> getObservable(final Uri uri, final String[] projection,
      final String selection, final String[] selectionArgs, final String sortOrder) {
    return Observable.create(new ObservableOnSubscribe<Cursor>() {
      @Override
      public void subscribe(final ObservableEmitter<Cursor> subscriber) {

        Cursor cursor = getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        try {
          subscriber.onNext(cursor);
          subscriber.onComplete();
        } catch (Throwable error) {
          if (cursor != null) {
            cursor.close();
          }
          subscriber.onError(error);
        }
      }
    });
  }

  protected abstract Observable<ObjectCursor<T>> mapToObjectCursor(Observable<Cursor> observable);

}
