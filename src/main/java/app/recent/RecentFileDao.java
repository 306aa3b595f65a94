package app.recent;

import app.serial.ValueAdapter;

import daoadapters.EntityAdapter;

import storage.Database;

/**
 * The object which manages all the operations performed to the recent files stored
 * in the local SQLite database.
 * */
public final class RecentFileDao implements RecentDao {

   public final ValueAdapter typeConverters;
   public final Database database;
   public final EntityAdapter insertionAdapter;
   public final RecentDeleteStatement deleteAdapter;

   public RecentFileDao(Database database) {
      this.typeConverters = new ValueAdapter();
      this.database = database;
      this.insertionAdapter = new EntityAdapter(this, database, 7);
      // Kind 0 deletes a single path.
      new RecentDeleteStatement(database, 0);
      // Kind 1 clears every row, so this adapter deletes the whole recent list.
      this.deleteAdapter = new RecentDeleteStatement(database, 1);
   }
}
