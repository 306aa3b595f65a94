/*
 * Unlike the device's provider, which keeps a lasting database and also serves audio, video and
 * other files, this one reads only image files and answers every uri from its single images table.
 */
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the device's media store: the provider behind MediaStore (authority "media"), which
 * Robolectric lacks. It serves the image files under one folder (root; unset, the external storage
 * directory, as on a device). Each call lists that folder afresh into an in-memory SQLite table with
 * the image columns the app reads and runs the app's own query on it. A file keeps its _id for the
 * provider's life. delete removes the files of the matching rows and notifies observers, as the
 * device does; a delete request answers with a pending intent that carries the uris to confirm.
 */
public class MediaProvider extends ContentProvider {
    /** The folder served; null serves Environment.getExternalStorageDirectory(). */
    public File root;
    private final Map<String, Long> ids = new HashMap<>();
    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, relative_path TEXT,"
                + " bucket_display_name TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rowsOf(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        Bundle args = queryArgs == null ? Bundle.EMPTY : queryArgs;
        String limit = null;
        if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        return rowsOf(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    private synchronized Cursor rowsOf(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        scan();
        Cursor cursor = rows(uri, projection, selection, selectionArgs, sortOrder, limit);
        // Fills the cursor now, before a later scan changes the table.
        cursor.getCount();
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        if (uri.getPathSegments().size() < 4) {
            return "vnd.android.cursor.dir/image";
        }
        scan();
        try (Cursor cursor = rows(uri, new String[]{"mime_type"}, null, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        scan();
        int deleted = 0;
        try (Cursor cursor = rows(uri, new String[]{"_data"}, selection, selectionArgs, null, null)) {
            while (cursor.moveToNext()) {
                if (new File(cursor.getString(0)).delete()) {
                    deleted++;
                }
            }
        }
        if (deleted > 0) {
            getContext().getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        }
        return deleted;
    }

    /** MediaStore.createDeleteRequest asks here for the intent that lets the user confirm. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only create_delete_request is served; the device's provider answers many other call
        // methods, which throw here.
        if (!"create_delete_request".equals(method)) {
            throw new UnsupportedOperationException(method);
        }
        Intent intent = new Intent("com.android.providers.media.action.DELETE_REQUEST").setPackage(getContext().getPackageName());
        intent.setClipData((ClipData) extras.getParcelable(MediaStore.EXTRA_CLIP_DATA));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The device's provider inserts a new media row here and returns its uri; this one refuses
        // every insert.
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Likewise no row can be updated, unlike on a device.
        throw new UnsupportedOperationException("update");
    }

    /** A uri that ends in an id narrows the selection to that row. */
    private Cursor rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        if (uri.getPathSegments().size() >= 4) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{String.valueOf(ContentUris.parseId(uri))});
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("images");
        return builder.query(database, projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    private void scan() {
        File folder = root != null ? root : Environment.getExternalStorageDirectory();
        database.delete("images", null, null);
        scan(folder, folder);
    }

    private void scan(File folder, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(folder, file);
                continue;
            }
            String mimeType = mimeTypeOf(file.getName());
            if (mimeType == null) {
                continue;
            }
            String path = file.getAbsolutePath();
            Long id = ids.get(path);
            if (id == null) {
                id = (long) ids.size() + 1;
                ids.put(path, id);
            }
            String parent = folder.toURI().relativize(dir.toURI()).getPath();
            ContentValues values = new ContentValues();
            values.put("_id", id);
            values.put("_data", path);
            values.put("_display_name", file.getName());
            values.put("relative_path", parent);
            values.put("bucket_display_name", dir.getName());
            values.put("mime_type", mimeType);
            values.put("_size", file.length());
            // date_added takes the file's modification time here, while a device records when the
            // file entered the media store.
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            database.insert("images", null, values);
        }
    }

    /**
     * Only jpeg, png and webp names count as images; other image types a device indexes, such as
     * gif, are skipped.
     */
    private static String mimeTypeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return null;
    }
}
