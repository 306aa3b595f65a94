package app.recent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.collage.CollageStateHolder;
import app.util.callbacks.ArgBoundCallback;

import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The recently picked photos: the DAO's list, newest first, and the scope the picks and removals
 * run on, off the main thread. Also starts the gallery load: the device photos or these.
 */
public final class RecentItemRepository {
    public final RecentDao dao;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public final LiveData<List<RecentItem>> recents;

    public RecentItemRepository(RecentDao dao) {
        this.dao = dao;
        this.recents = dao.getAll();
    }

    /**
     * caseType 0 loads the device photos into mediaSource from the first page; 1 shows the recent
     * photos there for as long as owner lives; any other value loads nothing.
     */
    public final void loadGallery(CollageStateHolder mediaSource, LifecycleOwner owner, int caseType) {
        if (caseType == 0) {
            mediaSource.loadMedia(mediaSource.currentFolder, 0, mediaSource.pageSize);
        } else if (caseType == 1) {
            ArgBoundCallback callback = new ArgBoundCallback(this, 6, mediaSource);
            recents.observe(owner, callback::invoke);
        }
    }
}
