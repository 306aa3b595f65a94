/*
 * Builds the Room database lazily on the first getInstance call and hands every later caller that
 * same object. The volatile field and the class lock together make concurrent first calls build it
 * only once.
 */
package com.renrenex.layout.collagemaker.grid.roomDb.database;

import app.recent.RecentDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The Room database of the recently picked gallery photos, one per process.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract RecentDao dao();

    public static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        // Copies the field into a local so the unlocked fast path reads the volatile field just
        // once.
        AppDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (AppDatabase.class) {
            if (instance == null) {
                // The application context is used so the stored database does not keep a
                // short-lived context alive.
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "collage_database").build();
            }
            return instance;
        }
    }
}
