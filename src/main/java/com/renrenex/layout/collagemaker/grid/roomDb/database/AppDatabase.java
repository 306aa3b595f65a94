package com.renrenex.layout.collagemaker.grid.roomDb.database;

import app.recent.RecentDao;

import room.AbstractDatabase;

import app.session2.PathLayoutUtils;

public abstract class AppDatabase extends AbstractDatabase {
    public abstract RecentDao dao();
    public static final PathLayoutUtils companion = new PathLayoutUtils(10, 0);

    /**
     * Volatile so a value written by one thread is seen by readers on other threads.
     */
    public static volatile AppDatabase instance;
}
