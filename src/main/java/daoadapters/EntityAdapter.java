package daoadapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.recent.RecentFileDao;

import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;

/**
 * Inserts a recent item, replacing the row of the same file path; the picture goes in as JSON
 * through the DAO's converter.
 */
public final class EntityAdapter extends EntityInsertionAdapter<RecentItem> {
    public final RecentFileDao dao;

    public EntityAdapter(RecentFileDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `recent` (`filePath`,`pictureItem`,`createdDate`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RecentItem item) {
        statement.bindString(1, item.filePath);
        statement.bindString(2, dao.typeConverters.toJson(item.pictureItem));
        statement.bindLong(3, item.createdDate);
    }
}
