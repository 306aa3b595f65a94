/*
 * Coroutine body that first posts a loading state with an empty list, then queries external
 * MediaStore images under the app's Pictures folder, newest modification first. Each row becomes a
 * PictureItem, which is appended to the caller's list only if the file still exists. The body
 * posts no final state and returns Unit; the filled list is the result.
 */
package ui.myprojects;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import utils.LabelUtils;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.collections.EmptyList;

import states.LoadStatus;

import resource.Resource;

/**
 * Queries the MediaStore for images saved under the app's folder in Pictures
 * and adds the ones whose file still exists to the given list.
 */
public final class LocalPictureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyProjectsViewModel viewModel;
    /**
     * Shared with the caller and filled in place without being cleared, so rows are appended after
     * anything it already holds.
     */
    public final ArrayList pictures;

    public LocalPictureLoader(MyProjectsViewModel viewModel, ArrayList pictures, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.pictures = pictures;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The argument is ignored; every new instance reuses the same view model and the same
        // list.
        return new LocalPictureLoader(viewModel, pictures, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs immediately without suspending, and the result is always Unit.
        LocalPictureLoader loader = (LocalPictureLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        MyProjectsViewModel viewModel = this.viewModel;
        MutableLiveData items = viewModel.items;
        // postValue lets this run off the main thread; observers first see an empty list in the
        // loading state.
        items.postValue(new Resource(LoadStatus.LOADING, EmptyList.INSTANCE));

        String[] projection = {"_id", "_data", "date_added", "date_modified", "_size"};

        int sdkInt = Build.VERSION.SDK_INT;
        // On API 29 and later the match is on relative_path as a prefix; earlier it is on the full
        // _data path as a substring. For an app name of MyApp the pattern is Pictures/MyApp% or
        // %Pictures/MyApp%. Both patterns also match longer folder names such as MyAppOld, and a %
        // or _ in the app name acts as a wildcard.
        String selection = sdkInt >= 29 ? "relative_path LIKE ?" : "_data LIKE ?";
        String[] selectionArgs = new String[1];
        String appName = viewModel.appName;
        selectionArgs[0] = sdkInt >= 29 ? Environment.DIRECTORY_PICTURES + "/" + appName + "%"
                : "%" + Environment.DIRECTORY_PICTURES + "/" + appName + "%";

        String sortOrder = "date_modified DESC";
        // The query may return null, in which case nothing is added and the body still returns
        // Unit.
        Cursor cursor = viewModel.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.getContentUri("external"), projection, selection, selectionArgs, sortOrder);

        if (cursor != null) {
            // Each lookup throws IllegalArgumentException if the column is absent from the result.
            int idColumn = cursor.getColumnIndexOrThrow("_id");
            int dataColumn = cursor.getColumnIndexOrThrow("_data");
            int dateAddedColumn = cursor.getColumnIndexOrThrow("date_added");
            int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");

            if (cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(idColumn);
                    Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                    String idString = cursor.getString(idColumn);
                    Intrinsics.checkNotNullExpressionValue(idString, "getString(...)");
                    // The id is read a second time and parsed as a long to build the item's
                    // content URI; a non-numeric id throws NumberFormatException.
                    Uri uri = ContentUris.withAppendedId(contentUri, Long.parseLong(idString));
                    Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                    String filePath = cursor.getString(dataColumn);
                    long dateAdded = cursor.getLong(dateAddedColumn);
                    long dateModified = cursor.getLong(dateModifiedColumn);
                    long size = cursor.getLong(sizeColumn);
                    // A null _data value makes the File constructor throw NullPointerException.
                    File file = new File(filePath);
                    Intrinsics.checkNotNull(id);
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // MediaStore dates are in seconds
                    long millisPerSecond = 1000;
                    // MediaStore stores these values in seconds, while the label helper takes
                    // milliseconds: 60 s becomes 60000 ms.
                    String dateAddedText = LabelUtils.convertTimeStamp(dateAdded * millisPerSecond);
                    String dateModifiedText = LabelUtils.convertTimeStamp(dateModified * millisPerSecond);
                    String sizeText = LabelUtils.convertStorageSize(size);

                    PictureItem image = new PictureItem(id, file, uri, name, dateAddedText, dateModifiedText, sizeText,
                            dateAdded, dateModified, size, 0, 0);

                    // Rows whose file has been deleted while the index still lists it are skipped.
                    if (image.getFile().exists()) {
                        pictures.add(image);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return Unit.INSTANCE;
    }
}
