/*
 * Content provider that exists only to start the SDK with the app's process; every data call
 * answers with nothing.
 */
package de.evlavo.cdand.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import de.evlavo.cdand.sdk.controller.service.SpamNumberUpdateScheduler;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EProvider;

/**
 * Starts the SDK with the app's process: the generated subclass sets up the spam number update
 * scheduler, which plans the daily update as it is made. It serves no data.
 * Written from its callers in this tree; the first commit does not hold this class.
 */
@EProvider
public class CleverDialerSdkProvider extends ContentProvider {

    /**
     * Injected by AndroidAnnotations and never read here; the scheduler is held only so that it
     * gets created.
     */
    @Bean
    protected SpamNumberUpdateScheduler mScheduler;

    @Override
    public boolean onCreate() {
        // true tells Android the provider loaded; false would report a failed start.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No data: query, getType and insert return null, while delete and update report 0 rows
        // changed.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
