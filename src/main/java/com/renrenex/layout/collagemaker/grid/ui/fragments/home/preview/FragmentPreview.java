/*
 * Shows one saved image described by a PreviewItem, which is read from the navigation arguments,
 * and lets the user delete it. setupViews binds the item only when its file still exists. It shows
 * the Next and Share menu entries for case types 1 and 2 and routes navigation and menu clicks to
 * listeners bound to this fragment. deleteFile removes the item through its content Uri and then
 * rescans its path. On API 29 it turns a RecoverableSecurityException into a system consent
 * prompt. onPause and onResume carry an open DialogDelete across a pause by dismissing it and
 * showing it again.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.IntentSender;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavArgsLazy;

import callbacks.ResultCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogDelete;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import common.FragmentClickListener;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.PreviewBinding;
import app.databinding.PreviewBindingBase;

import java.io.File;

import app.listeners.ViewListeners;

import com.renrenex.layout.collagemaker.grid.roomDb.database.AppDatabase;
import app.recent.RecentItemRepository;

import preview.MediaScanCallback;
import preview.PreviewViewModel;

import kotlin.jvm.internal.Reflection;

import app.state.ActionHandler;

public final class FragmentPreview extends BaseFragment<PreviewBindingBase> {
    public DialogDelete dialogDelete;
    public boolean dialogShowing;
    /**
     * The arguments are parsed into a PreviewViewModel on the first getValue, so they must be set
     * before anything reads the view model.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PreviewViewModel.class), this::requireArguments);
    public final ActivityResultLauncher deleteRequestLauncher;

    public FragmentPreview() {
        super(R.layout.fragment_preview);
        ActivityResultContracts.StartIntentSenderForResult contract = new ActivityResultContracts.StartIntentSenderForResult();
        // registerForActivityResult has to be called before the fragment is created, which is why
        // the launcher is registered in the constructor rather than in setupViews.
        this.deleteRequestLauncher = registerForActivityResult(contract, new ResultCallback(19, this));
    }

    /**
     * Deletion goes through fileUri, while the follow-up media scan uses the absolute path from
     * filePath. MediaScanCallback mode 0 marks the API 29 branch and mode 1 marks all others. Any
     * Throwable thrown inside is rethrown through sneakyThrow with its original type.
     */
    public static final void deleteFile(FragmentPreview fragment) {
        try {
            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
            String absolutePath = new File(fragment.getViewModel().previewItem.filePath).getAbsolutePath();
            Uri fileUri = fragment.getViewModel().previewItem.fileUri;
            // Only API level 29 exactly catches RecoverableSecurityException. On any other level,
            // such an exception reaches the outer catch and propagates.
            if (Build.VERSION.SDK_INT == 29) {
                try {
                    contentResolver.delete(fileUri, null, null);
                    MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{absolutePath}, null, new MediaScanCallback(fragment, 0));
                } catch (RecoverableSecurityException e) {
                    // String.valueOf turns a null exception message into the text "null", so the
                    // bundle value is never null.
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("onDeleteClick", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("RecoverableSecurityException", String.valueOf(e.getMessage()))));
                    // The exception's user action carries the consent PendingIntent. In this
                    // branch, nothing is deleted and no scan is started.
                    IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                    fragment.requireContext().startIntentSender(intentSender, null, 0, 0, 0, null);
                }
            } else {
                contentResolver.delete(fileUri, null, null);
                MediaScannerConnection.scanFile(fragment.requireContext(), new String[]{absolutePath}, null, new MediaScanCallback(fragment, 1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The recent photos, for the recent mode's Next, which takes the picture off that list.
     */
    public final RecentItemRepository getRecentRepository() {
        // Each call builds a new repository around the database's dao(), so callers should not
        // expect shared state between calls.
        return new RecentItemRepository(AppDatabase.getInstance(requireContext()).dao());
    }

    public final PreviewViewModel getViewModel() {
        return (PreviewViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onPause() {
        // The flag is captured before dismiss() runs on the dialog, so onResume can tell whether to show it
        // again under the tag "dialogDelete".
        DialogDelete dialogDelete = this.dialogDelete;
        this.dialogShowing = dialogDelete != null && dialogDelete.isAdded();
        if (dialogDelete != null) {
            // Only the dialog is dismissed. The field keeps the reference so onResume can show the
            // same instance again.
            dialogDelete.dismiss();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.dialogShowing) {
            DialogDelete dialogDelete = this.dialogDelete;
            if (dialogDelete != null) {
                // The dialog is shown again only if onPause recorded that it was added and the
                // reference is still set.
                dialogDelete.show(getChildFragmentManager(), "dialogDelete");
            }
        }
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        // When the file is missing, the binding and menu visibility are skipped, but both click
        // listeners below are still installed.
        if (fileExists(getViewModel().previewItem.filePath)) {
            PreviewItem previewItem = getViewModel().previewItem;
            PreviewBinding binding = (PreviewBinding) getBinding();
            binding.previewItem = previewItem;
            // dirtyFlags is guarded by the binding's own lock, and bit 1 is set before notifyChange and
            // requestRebind run.
            synchronized (binding) {
                binding.dirtyFlags |= 1;
            }
            binding.notifyChange();
            binding.requestRebind();
            int caseType = getViewModel().previewItem.caseType;
            // For example, caseType 2 shows Next and Share, while caseType 0 or any value other
            // than 1 or 2 hides both.
            if (caseType == 1 || caseType == 2) {
                getBinding().toolbarPreview.getMenu().findItem(R.id.menu_item_next).setVisible(true);
                getBinding().toolbarPreview.getMenu().findItem(R.id.menu_item_share).setVisible(true);
            } else {
                getBinding().toolbarPreview.getMenu().findItem(R.id.menu_item_next).setVisible(false);
                getBinding().toolbarPreview.getMenu().findItem(R.id.menu_item_share).setVisible(false);
            }
        }
        getBinding().toolbarPreview.setNavigationOnClickListener(new FragmentClickListener(11, this));
        MaterialToolbar materialToolbar = getBinding().toolbarPreview;
        // Menu item clicks are handed to ViewListeners, which dispatches them to an ActionHandler
        // bound to this fragment.
        ViewListeners.setThrottledMenuClick(materialToolbar, new ActionHandler(7, this));
    }

    // Rethrows checked exceptions (such as from startIntentSender) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
