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

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.l3_2;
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

import app.banner.Banner;
import app.banner.BannerActionListener;
import app.billing.ProductInfo;
import app.collage.CollageViewModel;
import app.collage.MediaScanListener;
import app.collections.ArrayCollection;
import app.collections.BaseCollection;
import app.collections.CollectionAdds;
import app.collections.CollectionOps;
import app.common.ModuleFactory;
import app.completion.CompletionCallback;
import app.core.ResultFailure;
import kotlin.Unit;
import app.databinding2.FragmentPremiumBinding;
import app.di.AppModules;
import app.errors.Unreachable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.hosting.EntryHost;
import app.hosting.EntryObserver;
import kotlin.jvm.internal.Lambda;
import app.launcher.CoroutineLaunch;
import app.logging.LevelLogger;
import app.model.EventBuilder;
import app.modules.ContextDefinition;
import app.ranges.IndexRange;
import app.recent.RecentItemRepository;
import app.recent.SaveRecentBlock;
import app.routes.KeyGroup;
import app.routes.RouteEntry;
import app.routes.RouteKeys;
import app.scopes.ScopeLookup;
import app.shared.InstanceRegistry;
import app.shared.UpdateStatus;
import app.storage.StartupConfig;
import app.support.IndexedListener;
import checks.ParamChecks;
import app.text.TextOps;
import app.update.InAppUpdater;
import app.views.ViewIterables;
import app.views.ViewRegistry;

/**
 * One-argument callback whose behaviour is selected by {@link #kind}.
 */
public final class ActionHandler extends Lambda implements Function1 {
  /**
   * Selects the branch in invoke; receiver is cast to a different type per kind, so the two must
   * match.
   */
  public final int kind;
  public final Object receiver;

  public ActionHandler(int type, Object target) {
    kind = type;
    receiver = target;
    super(1);
  }

  /**
   * Kind 0 handles a store shutting down, kind 12 runs a completion callback, and any other kind
   * is reported as unreachable.
   */
  public final void handleError(Throwable th) {
    switch (this.kind) {
      case 0: {
        // A null cause queues nothing; the store is unregistered either way.
        if (th != null) {
          ((DataStoreImpl) this.receiver).messages.offer(new FinalFailure(th));
        }
        Object lock = DataStoreImpl.LOCK;
        DataStoreImpl store = (DataStoreImpl) this.receiver;
        // STORES is changed only under LOCK, keyed by the store file's absolute path.
        synchronized (lock) {
          File file = store.getFile();
          String absolutePath = file.getAbsolutePath();
          DataStoreImpl.STORES.remove(absolutePath);
        }
        return;
      }
      case 12:
        ((CompletionCallback) this.receiver).onComplete();
        return;
      default:
        Unreachable.report(this.receiver);
        // If report returns, throw null raises a NullPointerException so no branch falls through.
        throw null;
    }
  }

  @Override
  public final Object invoke(Object obj) {
    // Each kind casts obj and receiver to its own types; a mismatched pair fails with
    // ClassCastException, which is rethrown below.
    try {
      Unit unit = null;
      switch (this.kind) {
        case 0: {
          Throwable th = (Throwable) obj;
          handleError(th);
          return Unit.INSTANCE;
        }

        case 1: {
          Map.Entry entry = (Map.Entry) obj;
          ParamChecks.checkNotNullParameter("entry", entry);
          Collection collection = (Collection) this.receiver;
          View value = (View) entry.getValue();
          WeakHashMap viewMap = ViewRegistry.viewMap;
          return CollectionOps.append(collection, ViewIterables.from(value));
        }

        case 2: {
          String key = (String) obj;
          ParamChecks.checkNotNullParameter("key", key);
          RouteKeys observer = (RouteKeys) this.receiver;
          ArrayList globalOverrides = observer.extraKeys;
          // Keys of every group, then the extra keys, then the declared keys are merged; the
          // result is true only when key is in none of them.
          Collection stateGroups = ((Map) observer.keyGroups.getValue()).values();
          ArrayList collected = new ArrayList();
          for (KeyGroup state : (Collection<KeyGroup>) stateGroups) {
            CollectionAdds.addAllTo(state.keys, collected);
          }
          ArrayList mergedKeys = CollectionOps.plus(collected, globalOverrides);
          List registeredKeys = (List) observer.declaredKeys.getValue();
          List allKeys = CollectionOps.plus(registeredKeys, mergedKeys);

          return !allKeys.contains(key);
        }

        case 3: {
          RouteEntry entry = (RouteEntry) obj;
          ParamChecks.checkNotNullParameter("entry", entry);
          EntryHost hierarchyState = (EntryHost) this.receiver;
          return new EntryObserver(hierarchyState, entry);
        }

        case 4: {
          StartupConfig startKoin = (StartupConfig) obj;
          ParamChecks.checkNotNullParameter("$this$startKoin", startKoin);
          MyApp app = (MyApp) this.receiver;
          ParamChecks.checkNotNullParameter("androidContext", app);
          EventBuilder container = startKoin.container;
          // Level 2 gates both this log line and the timing below.
          if (((LevelLogger) container.logger).isAt(2) && ((LevelLogger) container.logger).isAt(2)) {
            LevelLogger.log(2, "[init] declare Android Context");
          }
          // The Android context module is loaded first, with override allowed, before the shared
          // modules.
          container.loadModules(CollectionsKt.listOf(ModuleFactory.module(new ContextDefinition(app, 0))), true);
          List modules = AppModules.modules;
          ParamChecks.checkNotNullParameter("modules", modules);
          if (((LevelLogger) container.logger).isAt(2)) {
            long nanoTime = System.nanoTime();
            startKoin.container.loadModules(modules, startKoin.allowOverride);
            // Nanoseconds to milliseconds: 2,500,000 ns gives 2.5 ms.
            double duration = Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();
            int size = ((Map) ((InstanceRegistry) container.registry).instances).size();
            String message = "loaded " + size + " definitions in " + duration + " ms";
            LevelLogger.log(2, message);
          } else {
            startKoin.container.loadModules(modules, startKoin.allowOverride);
          }
          return Unit.INSTANCE;
        }

        case 5: {
          UpdateStatus status = (UpdateStatus) obj;
          int code = status.code;
          Object updater = this.receiver;
          // Code 4 reports success, 6 cancellation and 11 shows a restart banner; any other code
          // reports failure to onResult.
          switch (code) {
            case 4: {
              Function2 updateHandler = ((InAppUpdater) updater).onResult;
              if (updateHandler != null) {
                updateHandler.invoke(Boolean.TRUE, "Updated Successfully");
              }
              break;
            }
            case 6: {
              Function2 updateHandler2 = ((InAppUpdater) updater).onResult;
              if (updateHandler2 != null) {
                updateHandler2.invoke(Boolean.FALSE, "Cancelled by User");
              }
              break;
            }
            case 11: {
              InAppUpdater inAppUpdater = (InAppUpdater) updater;
              Banner banner = Banner.make(inAppUpdater.activity.findViewById(android.R.id.content),
                  "An update has just been downloaded.", -2);
              IndexedListener restartAction = new IndexedListener(4, inAppUpdater);
              Button actionView = ((SnackbarContentLayout) banner.view.getChildAt(0)).getActionView();
              if (!TextUtils.isEmpty("RESTART")) {
                banner.hasAction = true;
                actionView.setVisibility(0);
                actionView.setText("RESTART");
                actionView.setOnClickListener(new BannerActionListener(banner, restartAction));
              } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                banner.hasAction = false;
              }
              banner.show();
              break;
            }
            default: {
              Function2 updateHandler3 = ((InAppUpdater) updater).onResult;
              if (updateHandler3 != null) {
                updateHandler3.invoke(Boolean.FALSE, "Failed to Update");
              }
              break;
            }
          }
          return Unit.INSTANCE;
        }

        case 6: {
          Bitmap bitmap = (Bitmap) obj;
          CollageViewModel viewModel = (CollageViewModel) this.receiver;
          // A null bitmap leaves unit null, which triggers the error reporting below.
          if (bitmap != null) {
            File saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The file becomes PCM_<millis>.png in a folder named after the app under the public
            // Pictures directory.
            String name = "PCM_" + System.currentTimeMillis();
            File folder = new File(saveDir, viewModel.appName + "/" + name + ".png");
            // mkdirs creates the app folder on first save; its return value is not checked.
            File parentDir = folder.getParentFile();
            if (parentDir != null) {
              parentDir.mkdirs();
            }

            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(folder));

            String[] imagePaths = {folder.toString()};

            // The scan adds the new file to the media index; the listener receives the result.
            MediaScannerConnection.scanFile(
                viewModel.getApplication(),
                imagePaths,
                null,
                new MediaScanListener(viewModel, folder)
            );

            unit = Unit.INSTANCE;
          }
          if (unit == null) {
            NullPointerException error = new NullPointerException("Bitmap is null while saving image.");
            FirebaseAnalytics.getInstance(viewModel.getApplication()).logEvent("saveLayout", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("kotlin.run", String.valueOf(error))));
            FirebaseCrashlytics.getInstance().recordException(error);
            viewModel.savedItems.postValue(null);
          }
          return Unit.INSTANCE;
        }

        case 7: {
          MenuItem item = (MenuItem) obj;
          ParamChecks.checkNotNullParameter("it", item);
          FragmentPreview previewFragment = (FragmentPreview) this.receiver;
          int flags = FragmentPreview.FLAGS;
          int itemId = item.getItemId();
          // The share intent is sent only if the file exists; a SecurityException while checking
          // counts as missing.
          if (itemId == R.id.menu_item_share) {
            Context context = previewFragment.r0();
            String path = previewFragment.getViewModel().media.filePath;
            Uri uri = previewFragment.getViewModel().media.fileUri;
            ParamChecks.checkNotNullParameter("filePath", path);
            ParamChecks.checkNotNullParameter("fileUri", uri);
            File file = new File(path);
            boolean exists = false;
            try {
              exists = file.exists();
            } catch (SecurityException securityException) {
              Log.e("MyTag", "isFileValid: FilePath: ".concat(path), securityException);
            }
            if (exists) {
              Intent sendIntent = new Intent();
              sendIntent.setAction("android.intent.action.SEND");
              ContentResolver resolver = context.getContentResolver();
              // The MIME type comes from the content resolver, so receiving apps get the file's
              // real type.
              sendIntent.setDataAndType(uri, resolver.getType(uri));
              sendIntent.putExtra("android.intent.extra.STREAM", uri);
              context.startActivity(Intent.createChooser(sendIntent, "Choose an app"));
            } else {
              c_2.E(context, "sharePicture", "else", "Path not Exist");
              String message = context.getResources().getString(R.string.file_not_found);
              ParamChecks.checkNotNullExpressionValue("getString(...)", message);
              Toast.makeText(context, message, 0).show();
            }
            return Unit.INSTANCE;
          }

          if (itemId == R.id.menu_item_next) {
            // The whole next action runs while holding the fragment's monitor.
            synchronized (previewFragment) {
              // mediaType 2 saves the path to recent items and navigates instead of deleting.
              if (previewFragment.getViewModel().media.mediaType == 2) {
                RecentItemRepository repo = previewFragment.getRecentRepository();
                List imagePath = CollectionsKt.listOf(previewFragment.getViewModel().media.filePath);
                CoroutineLaunch.launch(ScopeLookup.scopeOf(repo), null, new SaveRecentBlock(repo, imagePath, null), 3);
                previewFragment.navigateFrom(R.id.fragmentPreview);
                return Unit.INSTANCE;
              }
              // From API 30 deletion goes through a MediaStore delete request that the system
              // confirms with the user; older versions use the in-app dialog.
              if (Build.VERSION.SDK_INT >= 30) {
                ContentResolver resolver = previewFragment.r0().getContentResolver();
                Uri[] uris = new Uri[]{previewFragment.getViewModel().media.fileUri};
                PendingIntent deleteIntent = MediaStore.createDeleteRequest(resolver,
                    new ArrayList(new ArrayCollection(uris, true)));
                ParamChecks.checkNotNullExpressionValue("createDeleteRequest(...)", deleteIntent);
                androidx.activity.result.d_2 launcher = previewFragment.deleteRequestLauncher;
                IntentSender sender = deleteIntent.getIntentSender();
                ParamChecks.checkNotNullExpressionValue("getIntentSender(...)", sender);
                launcher.a(new IntentSenderRequest(sender, null, 0, 0));
                return Unit.INSTANCE;
              }
              // An existing dialog is reused; a new one is created only when none exists.
              DialogFragment existing = previewFragment.dialogDelete;
              if (existing != null) {
                Dialog dialog = existing.E0;
                if (dialog != null || dialog != null && dialog.isShowing()) {
                  return Unit.INSTANCE;
                }
                existing.e0(previewFragment.l(), "dialogDelete");
                unit = Unit.INSTANCE;
              }
              if (unit == null) {
                DialogDelete delete = new DialogDelete();
                delete.deleteListener = new ActionCallback(21, previewFragment);
                delete.e0(previewFragment.l(), "dialogDelete");
                previewFragment.dialogDelete = delete;
              }
            }
          }
          return Unit.INSTANCE;
        }

        case 8: {
          List list = (List) obj;
          Log.d("MyTag", "initObserver: " + list);
          // Lists with fewer than two products are ignored.
          if (list.isEmpty() || list.size() == 1) {
            return Unit.INSTANCE;
          }
          BaseFragment premiumFragment = (FragmentPremium) this.receiver;
          for (ProductInfo product : (List<ProductInfo>) list) {
            String productId = product.productId;
            // The case constants are hash codes of the ids; equals guards against collisions, and
            // unknown ids are skipped.
            switch (productId.hashCode()) {
              case -1694365685:
                if (productId.equals("basic_product_yearly")) {
                  FragmentPremiumBinding yearlyBinding = (FragmentPremiumBinding) premiumFragment.getBinding();
                  yearlyBinding.yearlyPrice.setText(product.price);
                }
                break;
              case 1304341528:
                if (productId.equals("basic_product_quarterly")) {
                  FragmentPremiumBinding quarterlyBinding = (FragmentPremiumBinding) premiumFragment.getBinding();
                  quarterlyBinding.quarterlyPrice.setText(product.price);
                }
                break;
              case 1547481772:
                if (productId.equals("basic_product_monthly")) {
                  FragmentPremiumBinding monthlyBinding = (FragmentPremiumBinding) premiumFragment.getBinding();
                  monthlyBinding.monthlyPrice.setText(product.price);
                }
                break;
            }
          }
          return Unit.INSTANCE;
        }

        case 9:
          // A collection containing itself prints a marker instead of recursing forever.
          return obj == (BaseCollection) this.receiver ? "(this Collection)" : String.valueOf(obj);

        case 10: {
          IndexRange range = (IndexRange) obj;
          ParamChecks.checkNotNullParameter("it", range);
          return TextOps.slice((CharSequence) this.receiver, range);
        }

        case 11: {
          Throwable th = (Throwable) obj;
          Function1 factory = (Function1) this.receiver;
          Object next;
          try {
            // The factory's copy is kept only if its message equals the original's message or the
            // original's toString.
            Throwable th2 = (Throwable) factory.invoke(th);
            next = th2;
            if (!ParamChecks.areEqual(th.getMessage(), th2.getMessage())
                && !ParamChecks.areEqual(th2.getMessage(), th.toString())) {
              next = null;
            }
          } catch (Throwable errorResult) {
            next = kotlin.ResultKt.createFailure(errorResult);
          }
          // A ResultFailure becomes null, so callers get either a usable throwable or null.
          return (Throwable) (!(next instanceof ResultFailure) ? next : null);
        }

        default:
          handleError((Throwable) obj);
          return Unit.INSTANCE;
      }
    } catch (Throwable thrown) {
      // Checked exceptions, such as those from file writing, escape unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
