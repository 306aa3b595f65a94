/*
 * Bundles several unrelated one-argument callbacks into one Function1, where kind picks the branch
 * and receiver supplies the object that branch works on. The branches start Koin, react to in-app
 * update status, save a collage bitmap to the public Pictures folder, handle the preview menu's
 * share and next items, fill premium prices from a product list, format collection elements, cut a
 * substring by range, and copy a throwable through a factory. Kind 0 and kinds with no branch go
 * to handleError, which throws. Any throwable raised inside invoke leaves it unchanged through
 * sneakyThrow.
 */
package app.state;

import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.renrenex.layout.collagemaker.grid.MyApp;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogDelete;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview.FragmentPreview;
import com.renrenex.layout.collagemaker.grid.ui.fragments.premium.FragmentPremium;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.billing.ProductInfo;
import app.collage.CollageViewModel;
import app.collage.MediaScanListener;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.AbstractCollection;
import kotlin.Unit;
import app.databinding.FragmentPremiumBinding;
import app.di.AppModules;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.ranges.IntRange;
import app.recent.RecentItemRepository;
import app.recent.DeleteRecentJob;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * One-argument callback whose behaviour is selected by {@link #kind}.
 */
public final class ActionHandler extends Lambda implements Function1 {
  /**
   * Picks the branch in invoke; only 4 through 11 have their own handling, while 0 and every other
   * value end in handleError.
   */
  public final int kind;
  /**
   * Its type depends on kind and is cast without a check in each branch: MyApp for 4,
   * InAppUpdateManager for 5, CollageViewModel for 6, FragmentPreview for 7, FragmentPremium for
   * 8, AbstractCollection for 9, CharSequence for 10 and a Function1 factory for 11. A mismatch
   * throws ClassCastException.
   */
  public final Object receiver;

  public ActionHandler(int kind, Object receiver) {
    this.kind = kind;
    this.receiver = receiver;
    // Arity 1 tells the Lambda base that this is a one-argument function.
    super(1);
  }

  /**
   * No kind handles an error here (the data store and completion callback that kinds 0 and 12
   * served are never built), so every kind is reported as unreachable.
   */
  public final void handleError(Throwable th) {
    // The given throwable becomes the cause, so its stack trace stays attached; the method never
    // returns normally, so the return after each call to it is not reached.
    throw new IllegalStateException("Unreachable kind " + this.kind, th);
  }

  @Override
  public final Object invoke(Object obj) {
    try {
      // Serves as a handled marker: a branch sets it to Unit.INSTANCE once its main work is done,
      // and a value still null afterwards sends control into the fallback path.
      Unit unit = null;
      switch (this.kind) {
        case 0: {
          Throwable th = (Throwable) obj;
          handleError(th);
          return Unit.INSTANCE;
        }

        case 4: {
          KoinApplication startKoin = (KoinApplication) obj;
          Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
          MyApp app = (MyApp) this.receiver;
          Intrinsics.checkNotNullParameter(app, "androidContext");
          // The Android context is declared first, then the shared modules are loaded; Koin logs
          // both steps, and the number of definitions loaded, at INFO level.
          KoinExtKt.androidContext(startKoin, app);
          List modules = AppModules.modules;
          Intrinsics.checkNotNullParameter(modules, "modules");
          startKoin.modules(modules);
          return Unit.INSTANCE;
        }

        case 5: {
          com.google.android.play.core.install.InstallState status = (com.google.android.play.core.install.InstallState) obj;
          int code = status.installStatus();
          Object updater = this.receiver;
          // Code 4 reports success, 6 cancellation and 11 shows a restart banner; any other code
          // reports failure to resultCallback.
          switch (code) {
            case 4: {
              Function2 updateHandler = ((updates.InAppUpdateManager) updater).resultCallback;
              if (updateHandler != null) {
                updateHandler.invoke(Boolean.TRUE, "Updated Successfully");
              }
              break;
            }
            case 6: {
              Function2 updateHandler = ((updates.InAppUpdateManager) updater).resultCallback;
              if (updateHandler != null) {
                updateHandler.invoke(Boolean.FALSE, "Cancelled by User");
              }
              break;
            }
            case 11: {
              updates.InAppUpdateManager inAppUpdater = (updates.InAppUpdateManager) updater;
              // The banner is anchored on the activity's content root and, being indefinite, stays
              // until the user acts on it or it is dismissed.
              com.google.android.material.snackbar.Snackbar banner = com.google.android.material.snackbar.Snackbar.make(inAppUpdater.activity.findViewById(android.R.id.content),
                  "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
              // Pressing RESTART asks the AppUpdateManager to complete the downloaded update.
              View.OnClickListener restartAction = view -> inAppUpdater.getAppUpdateManager().completeUpdate();
              banner.setAction("RESTART", restartAction);
              banner.show();
              break;
            }
            default: {
              Function2 updateHandler = ((updates.InAppUpdateManager) updater).resultCallback;
              if (updateHandler != null) {
                updateHandler.invoke(Boolean.FALSE, "Failed to Update");
              }
              break;
            }
          }
          return Unit.INSTANCE;
        }

        case 6: {
          Bitmap bitmap = (Bitmap) obj;
          CollageViewModel viewModel = (CollageViewModel) this.receiver;
          // A null bitmap skips saving entirely and falls through to the logging path below.
          if (bitmap != null) {
            File saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The millisecond timestamp gives one name per millisecond; at 1234 ms the file
            // becomes Pictures/<appName>/PCM_1234.png.
            String name = "PCM_" + System.currentTimeMillis();
            File file = new File(saveDir, viewModel.appName + "/" + name + ".png");
            File parentDir = file.getParentFile();
            if (parentDir != null) {
              // Creates the app folder under Pictures on first save; its boolean result is
              // ignored, so a failure surfaces as an exception from FileOutputStream instead.
              parentDir.mkdirs();
            }

            // Try-with-resources closes the stream even if compress throws; quality 100 has no
            // effect for PNG, which is lossless.
            try (FileOutputStream out = new FileOutputStream(file)) {
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            String[] imagePaths = {file.toString()};

            // Scanning makes the new file visible to media apps, and MediaScanListener is called
            // with the view model and file when the scan completes.
            MediaScannerConnection.scanFile(
                viewModel.getApplication(),
                imagePaths,
                null,
                new MediaScanListener(viewModel, file)
            );

            unit = Unit.INSTANCE;
          }
          // Reached only when the bitmap was null: the error goes to Analytics and Crashlytics,
          // then null is posted to saveCollageEvent.
          if (unit == null) {
            NullPointerException error = new NullPointerException("Bitmap is null while saving image.");
            FirebaseAnalytics.getInstance(viewModel.getApplication()).logEvent("saveLayout", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("kotlin.run", String.valueOf(error))));
            FirebaseCrashlytics.getInstance().recordException(error);
            viewModel.saveCollageEvent.postValue(null);
          }
          return Unit.INSTANCE;
        }

        case 7: {
          MenuItem item = (MenuItem) obj;
          Intrinsics.checkNotNullParameter(item, "it");
          FragmentPreview previewFragment = (FragmentPreview) this.receiver;
          int itemId = item.getItemId();
          if (itemId == R.id.menu_item_share) {
            Context context = previewFragment.requireContext();
            String path = previewFragment.getViewModel().previewItem.filePath;
            Uri uri = previewFragment.getViewModel().previewItem.fileUri;
            Intrinsics.checkNotNullParameter(path, "filePath");
            Intrinsics.checkNotNullParameter(uri, "fileUri");
            File file = new File(path);
            boolean exists = false;
            // A SecurityException here leaves exists false, so a path that can't be checked is
            // treated as missing and the not-found toast shows.
            try {
              exists = file.exists();
            } catch (SecurityException securityException) {
              Log.e("MyTag", "isFileValid: FilePath: ".concat(path), securityException);
            }
            if (exists) {
              // The MIME type comes from the content resolver for the uri, and the chooser lets
              // the user pick the receiving app.
              Intent sendIntent = new Intent();
              sendIntent.setAction("android.intent.action.SEND");
              ContentResolver resolver = context.getContentResolver();
              sendIntent.setDataAndType(uri, resolver.getType(uri));
              sendIntent.putExtra("android.intent.extra.STREAM", uri);
              context.startActivity(Intent.createChooser(sendIntent, "Choose an app"));
            } else {
              FirebaseAnalytics.getInstance(context).logEvent("sharePicture", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("else", "Path not Exist")));
              String message = context.getResources().getString(R.string.file_not_found);
              Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
              Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
          }

          if (itemId == R.id.menu_item_next) {
            synchronized (previewFragment) {
              // caseType 2 takes the path off the recent items and navigates back instead of deleting.
              if (previewFragment.getViewModel().previewItem.caseType == 2) {
                RecentItemRepository repo = previewFragment.getRecentRepository();
                List paths = CollectionsKt.listOf(previewFragment.getViewModel().previewItem.filePath);
                // Removal from the recent items runs as a coroutine in the repository's scope, so
                // navigating back does not wait for it.
                BuildersKt.launch(repo.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRecentJob(repo, paths, null));
                previewFragment.navigateBackFrom(R.id.fragmentPreview);
                return Unit.INSTANCE;
              }
              // From Android 11 on, the system asks the user to confirm the deletion through
              // createDeleteRequest, and the request is launched via deleteRequestLauncher rather
              // than the in-app dialog.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentResolver resolver = previewFragment.requireContext().getContentResolver();
                Uri[] uris = new Uri[]{previewFragment.getViewModel().previewItem.fileUri};
                PendingIntent deleteIntent = MediaStore.createDeleteRequest(resolver,
                    new ArrayList(CollectionsKt.listOf(uris)));
                Intrinsics.checkNotNullExpressionValue(deleteIntent, "createDeleteRequest(...)");
                ActivityResultLauncher launcher = previewFragment.deleteRequestLauncher;
                IntentSender sender = deleteIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(sender, "getIntentSender(...)");
                launcher.launch(new IntentSenderRequest(sender, null, 0, 0));
                return Unit.INSTANCE;
              }
              // Older versions reuse a single DialogDelete: one that is showing is left alone, a
              // hidden one is shown again, and only when none exists is a new one built and kept
              // in dialogDelete.
              DialogFragment existing = previewFragment.dialogDelete;
              if (existing != null) {
                Dialog dialog = existing.getDialog();
                if (dialog != null && dialog.isShowing()) {
                  return Unit.INSTANCE;
                }
                existing.show(previewFragment.getChildFragmentManager(), "dialogDelete");
                unit = Unit.INSTANCE;
              }
              if (unit == null) {
                DialogDelete delete = new DialogDelete();
                delete.deleteListener = new TaskDispatcher(21, previewFragment);
                delete.show(previewFragment.getChildFragmentManager(), "dialogDelete");
                previewFragment.dialogDelete = delete;
              }
            }
          }
          return Unit.INSTANCE;
        }

        case 8: {
          List list = (List) obj;
          Log.d("MyTag", "initObserver: " + list);
          // Lists with fewer than two products are ignored, so prices change only once at least
          // two products have arrived.
          if (list.isEmpty() || list.size() == 1) {
            return Unit.INSTANCE;
          }
          BaseFragment premiumFragment = (FragmentPremium) this.receiver;
          for (ProductInfo product : (List<ProductInfo>) list) {
            String productId = product.productId;
            // The hash switch only narrows the candidates and equals confirms the id; an id
            // matching none of the three leaves every price unchanged.
            switch (productId.hashCode()) {
              case -1694365685:
                if (productId.equals("basic_product_yearly")) {
                  FragmentPremiumBinding yearlyBinding = (FragmentPremiumBinding) premiumFragment.getBinding();
                  yearlyBinding.yearlyPrice.setText(product.originalPrice);
                }
                break;
              case 1304341528:
                if (productId.equals("basic_product_quarterly")) {
                  FragmentPremiumBinding quarterlyBinding = (FragmentPremiumBinding) premiumFragment.getBinding();
                  quarterlyBinding.quarterlyPrice.setText(product.originalPrice);
                }
                break;
              case 1547481772:
                if (productId.equals("basic_product_monthly")) {
                  FragmentPremiumBinding monthlyBinding = (FragmentPremiumBinding) premiumFragment.getBinding();
                  monthlyBinding.monthlyPrice.setText(product.originalPrice);
                }
                break;
            }
          }
          return Unit.INSTANCE;
        }

        case 9:
          // Comparing by identity lets a collection that holds itself print a marker instead of
          // its own string.
          return obj == (AbstractCollection) this.receiver ? "(this Collection)" : String.valueOf(obj);

        case 10: {
          IntRange range = (IntRange) obj;
          Intrinsics.checkNotNullParameter(range, "it");
          // The range is inclusive at both ends: with receiver "collage" and range 1..3 the result
          // is "oll".
          return StringsKt.substring((CharSequence) this.receiver, range);
        }

        case 11: {
          Throwable th = (Throwable) obj;
          Function1 factory = (Function1) this.receiver;
          Object next;
          try {
            Throwable copy = (Throwable) factory.invoke(th);
            next = copy;
            // The copy is kept only if its message equals the original's message or the original's
            // toString(). For IOException("x"), a copy with message "x" or "java.io.IOException:
            // x" is returned, while one with message "y" gives null.
            if (!Intrinsics.areEqual(th.getMessage(), copy.getMessage())
                && !Intrinsics.areEqual(copy.getMessage(), th.toString())) {
              next = null;
            }
          } catch (Throwable errorResult) {
            next = null;
          }
          // A failing factory gives null, so callers get either a usable throwable or null.
          return (Throwable) next;
        }

        default:
          // obj must be a Throwable here; otherwise the cast throws ClassCastException before
          // handleError runs.
          handleError((Throwable) obj);
          return Unit.INSTANCE;
      }
    } catch (Throwable thrown) {
      // Every throwable leaves unchanged rather than wrapped, including an IOException from case
      // 6's file stream and the exception that handleError throws.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
