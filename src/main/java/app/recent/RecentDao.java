package app.recent;

import androidx.lifecycle.LiveData;

import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;

import java.util.List;

/**
 * The recent table: the picked photos, newest first, added or replaced by path and removed by path
 * or all at once.
 */
public interface RecentDao {
    LiveData<List<RecentItem>> getAll();

    void insert(RecentItem item);

    void delete(String filePath);

    void deleteAll();
}
