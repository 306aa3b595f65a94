package app.dialogs;

import android.content.DialogInterface;

import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import app.recent.RecentItemRepository;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirming button of a gallery dialog: kind 1 clears the recent photos, off the main thread;
 * the gallery's recent list then empties as the table does.
 */
public final class GalleryDialogListener implements DialogInterface.OnClickListener {
    public final FragmentGallery gallery;
    public final int kind;

    public GalleryDialogListener(FragmentGallery gallery, int kind) {
        this.gallery = gallery;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecentItemRepository repository = gallery.getRecentItemRepository();
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            repository.dao.deleteAll();
            return Unit.INSTANCE;
        });
    }
}
