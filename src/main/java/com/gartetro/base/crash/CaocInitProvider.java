/*
 * Installs the CustomActivityOnCrash crash handler when the app process starts. It does this in a
 * content provider's onCreate, which Android runs for declared providers before the Application's
 * onCreate. The provider exposes no data: every query and change method returns null or 0.
 */
package com.gartetro.base.crash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

public class CaocInitProvider extends ContentProvider {

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {

        // getContext() is available here because the provider is attached before onCreate runs.
        // Install hooks the library into the process's handling of uncaught exceptions.
        CustomActivityOnCrash.install(getContext());
        return false;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
