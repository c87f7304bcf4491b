package com.gartetro.base.crash;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import unnamed.CrashReporter;
import unnamed.NonNull;
import unnamed.Nullable3;

/**
 * Exists only to run crash-reporter setup at process start. Android creates providers before
 * Application.onCreate, so crashes there are caught too. It serves no data.
 */
public class CaocInitProvider extends ContentProvider {

    /**
     * All data operations are no-ops that return 0 or null; nothing is stored.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable3 String selection, @Nullable3 String[] selectionArgs) {
        return 0;
    }

    @Nullable3
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable3
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable3 ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {

        CrashReporter.init(getContext());
        return false;
    }

    @Nullable3
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable3 String[] projection, @Nullable3 String selection, @Nullable3 String[] selectionArgs, @Nullable3 String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable3 ContentValues values, @Nullable3 String selection, @Nullable3 String[] selectionArgs) {
        return 0;
    }
}
