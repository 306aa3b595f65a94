package com.renrenex.layout.collagemaker.grid.roomDb.database;

import android.content.Context;

import callbacks.DatabaseDelegate;

import app.recent.RecentDao;
import app.recent.RecentFileDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfig;
import room.SchemaCallback;
import room.TableTracker;

import sqlite.HelperConfiguration;
import sqlite.OpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int defaultValue = 0;
    public volatile RecentFileDao daoImpl;

    @Override
    public final TableTracker createTracker() {
        // Only the "recent" table is tracked, and both maps passed here start empty.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "recent");
    }

    @Override
    public final OpenHelper createHelper(DatabaseConfig config) {
        SchemaCallback callback = new SchemaCallback(config, new DatabaseDelegate(this, 1, 1), "ddec589105f9a60806ab4c30e9573c0d",
                "2f02260808991247133b5f25078dba1d");
        Context context = config.context;
        HelperConfiguration configuration = new HelperConfiguration(context, config.name, callback, false);
        return config.helperFactory.create(configuration);
    }

    @Override
    public final List getMigrations(LinkedHashMap specs) {
        // No migrations are supplied, so the list is always empty whatever specs contains.
        return new ArrayList<>();
    }

    @Override
    public final Set getMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getConverters() {
        HashMap map = new HashMap<>();
        // RecentDao is registered with an empty list, so it has no converters.
        map.put(RecentDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final RecentDao dao() {
        // Once the DAO exists, the volatile read returns it without taking the lock.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        // Lazily creates the DAO, guarded by the database instance.
        RecentFileDao dao;
        synchronized (this) {
            // Checked again under the lock so that two threads past the first check still create
            // only one DAO.
            if (this.daoImpl == null) {
                this.daoImpl = new RecentFileDao(this);
            }
            dao = this.daoImpl;
        }
        return dao;
    }
}
