/*
 * Room shared statement whose SQL is fixed by queryKind. Room compiles a SharedSQLiteStatement
 * once and hands it out through acquire and release, so each instance serves only one query shape.
 */
package app.recent;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentDeleteStatement extends SharedSQLiteStatement {
   public final int queryKind;

   public RecentDeleteStatement(RoomDatabase database, int queryKind) {
      super(database);
      this.queryKind = queryKind;
   }

   // Kind 0 deletes a single file entry, any other kind clears the table.
   @Override
   public final String createQuery() {
      int kind = this.queryKind;
      String query;
      if (kind != 0) {
         query = "DELETE FROM recent";
      } else {
         // The single placeholder is bound at index 1 by the caller before execution.
         query = "DELETE FROM `recent` WHERE `filePath` = ?";
      }

      return query;
   }
}
