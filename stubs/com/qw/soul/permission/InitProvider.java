// Stand-in for SoulPermission (com.qw.soul.permission, not served by the registry): the members this app calls.
package com.qw.soul.permission;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/** Registered in the manifest so that SoulPermission follows the activities from the app's start. */
public class InitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        if (getContext() != null) SoulPermission.init((Application) getContext().getApplicationContext());
        return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
