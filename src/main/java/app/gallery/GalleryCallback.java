/*
 * Acts as a one-argument callback for the gallery screen, where a kind code chosen at construction
 * decides how the argument is read. Kind 0 takes a permission result, kinds 1 and 3 take a list,
 * kind 2 takes a string resource id, kind 4 takes a clicked menu item, and any other kind closes
 * the gallery. Both list kinds go through showItems, which switches on the same code again. There,
 * kind 1 builds layout previews from image paths, and kind 3 falls into the default branch, which
 * refreshes the collage items and the next menu item. Every kind works on the shared
 * FragmentGallery and returns Unit.
 */
package app.gallery;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.ApplyLayoutJob;
import app.collage.CollageViewModel;
import app.collage.options.LayoutCatalog;
import app.startup.TaskLambda;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseGeneralFragment;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import com.google.android.material.snackbar.Snackbar;

import models.ItemWrapper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import kotlin.Unit;

public final class GalleryCallback extends Lambda implements Function1 {
   public final int kind;
   public final FragmentGallery gallery;

   public GalleryCallback(FragmentGallery gallery, int kind) {
      super(1);
      this.kind = kind;
      this.gallery = gallery;
   }

   /**
    * The list holds image path strings for kind 1 and ItemWrapper objects for kind 3, and any kind
    * other than 1 takes the default branch.
    */
   public final void showItems(List list) {
      FragmentGallery gallery = this.gallery;
      switch(this.kind) {
      case 1:
         // Nothing is touched once the fragment is detached, because the binding and the view
         // model both come from it.
         if (gallery.isAdded()) {
            // The guide group is shown only for an empty list.
            if (list.isEmpty()) {
               gallery.getBinding().guideGroup.setVisibility(View.VISIBLE);
            } else {
               gallery.getBinding().guideGroup.setVisibility(View.GONE);
            }
            CollageViewModel viewModel = gallery.getCollageViewModel();
            RecyclerView rvLayoutsGallery = gallery.getBinding().layoutsList;
            // A single image is used twice so that a layout can still be built
            List images = list.size() == 1 ? CollectionsKt.listOf(new String[]{(String) list.get(0), (String) list.get(0)})
                  : list;
            // An empty list publishes an empty list and starts no layout job.
            if (images.isEmpty()) {
               viewModel.layoutLiveData.postValue(EmptyList.INSTANCE);
            } else {
               // Layouts are looked up by image count, so one path that was turned into two asks
               // for two-image layouts. If no layout matches, no job starts and any earlier job
               // keeps running.
               List layouts = LayoutCatalog.getLayouts((LayoutCatalog) viewModel.layoutCatalog.getValue(), images.size(), 0, 0, 6);
               if (!layouts.isEmpty()) {
                  // Cancel the previous layout job before starting a new one
                  Job job = viewModel.layoutsJob;
                  if (job != null) {
                     job.cancel(null);
                  }
                  // The new job runs on the IO dispatcher under its own supervisor scope, and it
                  // is stored so that the next call can cancel it.
                  viewModel.layoutsJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(viewModel.createLayoutHandler)), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ApplyLayoutJob(viewModel, images, rvLayoutsGallery, layouts, null));
               }
            }
         }
         return;
      default:
         // A failure while dismissing the dialog must not stop the layouts update below.
         try {
            if (gallery.isAdded()) {
               DialogFragment dialog = gallery.loadingDialog;
               if (dialog != null) {
                  dialog.dismiss();
               }
            }
         } catch (Exception ignored) {
         }
         // The next action appears only when the list is non-empty.
         MenuItem nextItem = gallery.getBinding().toolbar.getMenu().findItem(R.id.menu_item_next);
         nextItem.setVisible(!list.isEmpty());
         ArrayList collageItems = gallery.collageItems;
         // The layouts' collage items are rebuilt from scratch. Wrappers without a collage item are
         // dropped, so it can be shorter than the list.
         collageItems.clear();
         for (ItemWrapper wrapper : (List<ItemWrapper>) list) {
            CollageItem collageItem = wrapper.collageItem;
            if (collageItem != null) {
               collageItems.add(collageItem);
            }
         }
         // submitList receives the list that collectItems builds after collageItems has been
         // refilled.
         ArrayList items = FragmentGallery.collectItems(gallery, 0);
         gallery.collageAdapter.getValue().submitList(items);
      }

   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      FragmentGallery gallery = this.gallery;
      switch (this.kind) {
         case 0: {
            // The value must be a Boolean. Granting loads the gallery for the caseType from the
            // navigation arguments, and denial shows a toast and leaves the gallery screen.
            boolean granted = (Boolean) value;
            if (granted) {
               FragmentGallery.onPermissionGranted(gallery);
               gallery.getRecentItemRepository().loadGallery(gallery.getStateHolder(), gallery.getViewLifecycleOwner(), gallery.getArgs().caseType);
            } else if (!granted) {
               gallery.showToast(R.string.permission_denied);
               gallery.navigateBackFrom(R.id.fragmentGallery);
            }
            return unit;
         }
         case 1:
            this.showItems((List) value);
            return unit;
         case 2: {
            // The value is a string resource id, which is resolved to text before the snackbar is
            // built.
            int messageRes = (Integer) value;
            String message = gallery.getString(messageRes);
            View view = gallery.getView();
            if (view != null) {
               Activity activity = gallery.getActivity();
               if (activity != null) {
                  try {
                     // Posting through runOnUiThread lets this kind be invoked from a background
                     // thread, and any failure is recorded to Crashlytics instead of being thrown.
                     activity.runOnUiThread(() -> Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show());
                  } catch (Exception exception) {
                     FirebaseCrashlytics.getInstance().recordException(exception);
                  }
               }
            }
            // The loading dialog is dismissed even when no view or activity was available for the
            // snackbar.
            try {
               if (gallery.isAdded()) {
                  DialogFragment dialog = gallery.loadingDialog;
                  if (dialog != null) {
                     dialog.dismiss();
                  }
               }
            } catch (Exception ignored) {
            }
            return unit;
         }
         case 3:
            this.showItems((List) value);
            return unit;
         case 4: {
            MenuItem item = (MenuItem) value;
            // Only the next menu item is handled, and other items are ignored.
            if (item.getItemId() == R.id.menu_item_next) {
               CollageItem selected = gallery.selectedItem;
               Unit result;
               // With an item selected, its task runs after a 100 millisecond delay. With none
               // selected, result stays null and an error toast is shown.
               if (selected != null) {
                  BaseGeneralFragment.runDelayed(100L, new TaskLambda(gallery, 6, selected));
                  result = unit;
               } else {
                  result = null;
               }
               if (result == null) {
                  gallery.showToast(R.string.something_went_wrong_try_again);
               }
            }
            return unit;
         }
         // Any kind above 4 or below 0 closes the gallery and ignores the value.
         default:
            gallery.closeGallery();
            return unit;
      }
   }
}
