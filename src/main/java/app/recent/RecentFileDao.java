/*
 * Implements RecentDao for the `recent` table on a RoomDatabase. Inserts go through an
 * EntityAdapter, and the two delete forms share the run helper. getAll builds a query that the
 * invalidation tracker reruns whenever `recent` changes. The pictureItem column is stored as a
 * string and turned back into an object by PictureConverters.fromJson on every read. Blocking
 * methods assert they are not inside a suspending transaction before touching the database.
 */
package app.recent;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;

import daoadapters.EntityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The object which manages all the operations performed to the recent files stored
 * in the local SQLite database.
 * */
public final class RecentFileDao implements RecentDao {

   public final PictureConverters typeConverters;
   public final RoomDatabase database;
   public final EntityAdapter insertionAdapter;
   public final RecentDeleteStatement deleteAdapter;
   public final RecentDeleteStatement deletePathAdapter;

   public RecentFileDao(RoomDatabase database) {
      this.typeConverters = new PictureConverters();
      this.database = database;
      this.insertionAdapter = new EntityAdapter(this, database);
      // Kind 0 yields the per-path delete, and kind 1 the whole-table delete.
      this.deletePathAdapter = new RecentDeleteStatement(database, 0);
      this.deleteAdapter = new RecentDeleteStatement(database, 1);
   }

   /** Every recent item, newest first; the list is queried again whenever the table changes. */
   @Override
   public final LiveData<List<RecentItem>> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `recent` ORDER BY `createdDate` DESC", 0);
      // The invalidation tracker watches only the `recent` table, and the callable runs outside a
      // transaction. Its result becomes the LiveData value.
      return database.getInvalidationTracker().createLiveData(new String[]{"recent"}, false, () -> {
         Cursor cursor = DBUtil.query(database, query, false, null);
         try {
            int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int pictureColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pictureItem");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            // The list is sized to the row count, so an empty table gives an empty list, not null.
            List<RecentItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
               items.add(new RecentItem(cursor.getString(pathColumn), typeConverters.fromJson(cursor.getString(pictureColumn)),
                     cursor.getLong(dateColumn)));
            }
            return items;
         } finally {
            cursor.close();
         }
      });
   }

   @Override
   public final void insert(RecentItem item) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         insertionAdapter.insert(item);
         // Without setTransactionSuccessful, endTransaction rolls the insert back, so an exception
         // from the adapter leaves the table unchanged.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public final void delete(String filePath) {
      database.assertNotSuspendingTransaction();
      SupportSQLiteStatement statement = deletePathAdapter.acquire();
      // The path is bound to the statement's only placeholder.
      statement.bindString(1, filePath);
      run(deletePathAdapter, statement);
   }

   @Override
   public final void deleteAll() {
      database.assertNotSuspendingTransaction();
      run(deleteAdapter, deleteAdapter.acquire());
   }

   /**
    * The inner finally ends the transaction, so a failed delete is rolled back. The outer finally
    * releases the statement to its shared statement even if beginning the transaction throws, so
    * the next caller can acquire it.
    */
   private void run(RecentDeleteStatement adapter, SupportSQLiteStatement statement) {
      try {
         database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         adapter.release(statement);
      }
   }
}
