package app.collage;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import models.GalleryItems;

import states.LoadStatus;

import utils.LabelUtils;

/**
 * The activity's gallery: the device photos read from MediaStore a page at a time, the photos the
 * gallery shows (those or the recent ones), the paths picked from them, and the state the gallery
 * collects.
 */
public final class CollageStateHolder extends AndroidViewModel {
    public static final String[] PROJECTION = {"_id", "_data", "date_added", "date_modified", "_size"};

    /** The photos the gallery shows. */
    public final ArrayList<PictureItem> pictures = new ArrayList<>();
    /** The device photos read so far, newest first. */
    public final ArrayList<PictureItem> mediaItems = new ArrayList<>();
    /** The picked paths in pick order; a photo picked twice is there twice. */
    public final ArrayList<String> selectedMedia = new ArrayList<>();
    public final MutableLiveData<List<String>> selection = new MutableLiveData<>();
    public final MutableStateFlow<GalleryItems> galleryState = StateFlowKt.MutableStateFlow(new GalleryItems(LoadStatus.LOADING, EmptyList.INSTANCE));
    public final CoroutineExceptionHandler exceptionHandler = new ScopeExceptionHandler(this);
    public boolean hasPermission;
    public Job loadJob;
    /** The bucket the device photos are read from; null reads all of them. */
    public String currentFolder;
    /** The page the last load started from. */
    public int currentPage;
    public int pageSize = 100;
    /** The page being read. */
    public volatile int page;

    public CollageStateHolder(Application application) {
        super(application);
    }

    /**
     * Reads the device photos of folder from the given page on, pageSize at a time, until a page
     * comes back short. Each page is shown as it arrives; the last one completes the list.
     */
    public final void loadMedia(String folder, int page, int pageSize) {
        this.currentFolder = folder;
        this.currentPage = page;
        this.pageSize = pageSize;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        Function0<List<PictureItem>> first = () -> queryPage(folder, page, pageSize);
        Function1<List<PictureItem>, List<PictureItem>> next = last -> last.size() < pageSize ? null : queryPage(folder, this.page + 1, pageSize);
        Flow pages = FlowKt.asFlow(SequencesKt.generateSequence(first, next));
        Flow shown = FlowKt.onEach(FlowKt.onStart(FlowKt.flowOn(pages, Dispatchers.getIO()), new ResetLoadingJob(this, null)),
                (items, continuation) -> {
                    addPage((List<PictureItem>) items);
                    return Unit.INSTANCE;
                });
        // A failed read falls back to what is shown; the handler logs the failure.
        Flow loading = FlowKt.onCompletion(shown, (collector, cause, continuation) ->
                cause == null ? Unit.INSTANCE : new ErrorEmitJob(this, null).invoke(collector, cause, continuation));
        loadJob = FlowKt.launchIn(loading, CoroutineScopeKt.plus(ViewModelKt.getViewModelScope(this), exceptionHandler));
    }

    private List<PictureItem> queryPage(String folder, int page, int pageSize) {
        this.page = page;
        Bundle args = new Bundle();
        if (folder != null) {
            args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "bucket_display_name = ?");
            args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, new String[]{folder});
        }
        args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "date_modified DESC");
        args.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize);
        args.putInt(ContentResolver.QUERY_ARG_OFFSET, page * pageSize);
        ArrayList<PictureItem> items = new ArrayList<>();
        Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, args, null);
        if (cursor == null) {
            return items;
        }
        try {
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            int dateAddedColumn = cursor.getColumnIndexOrThrow("date_added");
            int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                File file = new File(cursor.getString(dataColumn));
                long dateAdded = cursor.getLong(dateAddedColumn);
                long dateModified = cursor.getLong(dateModifiedColumn);
                long size = cursor.getLong(sizeColumn);
                // MediaStore dates are in seconds.
                items.add(new PictureItem(String.valueOf(id), file, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        file.getName(), LabelUtils.convertTimeStamp(dateAdded * 1000), LabelUtils.convertTimeStamp(dateModified * 1000),
                        LabelUtils.convertStorageSize(size), dateAdded, dateModified, size, 0, 0));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    private void addPage(List<PictureItem> items) {
        mediaItems.addAll(items);
        pictures.clear();
        pictures.addAll(mediaItems);
        GalleryItems state = new GalleryItems(LoadStatus.COMPLETION, currentItems());
        if (items.size() < pageSize) {
            onLoadComplete(state);
        } else {
            galleryState.setValue(state);
        }
    }

    /** The shown photos as copies whose selection is how often each was picked. */
    public final List<PictureItem> currentItems() {
        ArrayList<PictureItem> items = new ArrayList<>(pictures.size());
        synchronized (selectedMedia) {
            for (PictureItem item : pictures) {
                items.add(new PictureItem(item.getId(), item.getFile(), item.getFileUri(), item.getFileName(), item.getDateCreated(),
                        item.getDateModified(), item.getFileSize(), item.getDateCreatedMillis(), item.getDateModifiedMillis(),
                        item.getFileSizeBytes(), Collections.frequency(selectedMedia, item.getFile().toString()), item.getPosition()));
            }
        }
        return items;
    }

    /** The list is complete: the gallery shows it as the final one. */
    public final void onLoadComplete(GalleryItems items) {
        galleryState.setValue(new GalleryItems(LoadStatus.SUCCESS, items.items));
    }

    /** Picks the photo once more. */
    public final void selectPicture(PictureItem item) {
        ArrayList<String> paths;
        synchronized (selectedMedia) {
            selectedMedia.add(item.getFile().toString());
            paths = new ArrayList<>(selectedMedia);
        }
        publish(paths);
    }

    /** Takes one pick of the photo back. */
    public final void unselectPicture(PictureItem item) {
        ArrayList<String> paths;
        synchronized (selectedMedia) {
            selectedMedia.remove(item.getFile().toString());
            paths = new ArrayList<>(selectedMedia);
        }
        publish(paths);
    }

    /** Drops every pick. */
    public final void clear() {
        synchronized (selectedMedia) {
            selectedMedia.clear();
        }
        publish(new ArrayList<>());
    }

    private void publish(List<String> paths) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadItemsJob(this, paths, null));
    }
}
