/*
 * Base for SQLite helpers that store values as JSON built by a shared Gson and run database work
 * reactively. For each subscription, execute opens the writable database, runs the given function
 * inside one transaction on the io scheduler, and delivers the result on the main thread.
 */
package de.evlavo.cdand.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import de.evlavo.cdand.util.GsonFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings({ "UnusedParameters", "WeakerAccess" })
public abstract class SQLiteDao<T> extends SQLiteOpenHelper {
    private Gson mGson = GsonFactory.get();
    private Class<T> mType;

    // The table name is handed to SQLiteOpenHelper as the database file name.
    public SQLiteDao(Context context, Class<T> type, String tableName, int version) {
        super(context, tableName, null, version);
        mType = type;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    protected final String serialize(Object source) {
        return mGson.toJson(source);
    }

    // Parses into the class passed to the constructor.
    protected final T deserialize(String json) {
        return mGson.fromJson(json, mType);
    }

    // The transaction is marked successful only after onNext and onComplete return. An exception
    // from the function therefore rolls the transaction back and reaches the subscriber through
    // onError. If onError itself throws, the transaction is ended before the exception is
    // rethrown.
    protected <R> Observable<R> execute(final Function<SQLiteDatabase, R> operation) {
        return Observable.create(new ObservableOnSubscribe<R>() {
            @Override
            public void subscribe(ObservableEmitter<R> subscriber) throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    subscriber.onNext(operation.apply(db));
                    subscriber.onComplete();
                    db.setTransactionSuccessful();
                } catch (Throwable error) {
                    try {
                        subscriber.onError(error);
                    } catch (Throwable onErrorFailure) {
                        db.endTransaction();
                        throw onErrorFailure;
                    }
                }
                db.endTransaction();
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }
}
