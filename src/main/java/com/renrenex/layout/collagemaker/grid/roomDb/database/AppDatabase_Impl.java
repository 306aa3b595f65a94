/*
 * Supplies the concrete Room machinery for the recent-photos database: it builds the SQLite open
 * helper with a schema delegate, tracks changes to the single recent table, lazily creates the DAO
 * and wipes all rows on request. Room calls createOpenHelper while setting the database up. On
 * first open the delegate creates the tables, and on every open it hands the connection back to
 * the database and starts the invalidation tracker. DAO queries and clearAllTables both reach
 * SQLite through the open helper built here.
 */
package com.renrenex.layout.collagemaker.grid.roomDb.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.recent.RecentDao;
import app.recent.RecentFileDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so a DAO created under the lock on one thread is fully visible to the unlocked read
     * in dao() on another.
     */
    public volatile RecentFileDao daoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only the recent table is tracked. The two empty maps mean there are no shadow tables and
        // no views, so observers hear only about writes to recent.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "recent");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1. The first hash must equal the identity_hash that createAllTables
        // writes, and Room compares them on open to detect a schema mismatch; the second is the
        // legacy hash.
        RoomOpenHelper callback = new RoomOpenHelper(config, new DatabaseDelegate(this, 1), "ddec589105f9a60806ab4c30e9573c0d",
                "2f02260808991247133b5f25078dba1d");
        Context context = config.context;
        // The file name comes from the configuration, so the name given to the builder in
        // AppDatabase becomes the SQLite file name.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // The schema has a single version and declares no auto-migrations, so both this list and
        // the spec set below are empty.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        // The DAO needs no type converters, which is recorded as an empty list under its
        // interface.
        map.put(RecentDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RecentDao dao() {
        // Fast path without the lock, used once the DAO exists.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        // Lazily creates the DAO, guarded by the database instance.
        RecentFileDao dao;
        synchronized (this) {
            if (this.daoImpl == null) {
                this.daoImpl = new RecentFileDao(this);
            }
            // Read inside the lock so the method returns the stored object, even if another thread
            // created it first.
            dao = this.daoImpl;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, and the
        // builder in AppDatabase does not.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // Only rows are deleted; the table and room_master_table stay, so the stored hash
            // still matches on the next open.
            db.execSQL("DELETE FROM `recent`");
            setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; if the delete threw,
            // the transaction is rolled back.
            endTransaction();
        }
    }

    /**
     * Creates, drops and opens the version 1 schema: the recent table, keyed by file path, and
     * Room's master table holding the identity hash.
     */
    public static final class DatabaseDelegate extends RoomOpenHelper.Delegate {
        /**
         * Kept so that onOpen can hand the opened connection to this database.
         */
        public final AppDatabase_Impl database;

        public DatabaseDelegate(AppDatabase_Impl database, int version) {
            super(version);
            this.database = database;
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`filePath` TEXT NOT NULL, `pictureItem` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`filePath`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Row id 42 holds the same hash that createOpenHelper passes to RoomOpenHelper, so
            // later opens find a matching identity.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddec589105f9a60806ab4c30e9573c0d')");
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            // Drops only the data table; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `recent`");
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            // The connection is stored on the database before the invalidation tracker is
            // initialised on it.
            database.mDatabase = db;
            database.internalInitInvalidationTracker(db);
        }
    }
}
