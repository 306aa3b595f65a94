package app.state

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.widget.RatingBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.d1_2
import androidx.lifecycle.r1_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogDelete
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogPermission
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogProcessing
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogTextBox
import com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages.FragmentInAppLanguage
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BasePermissionFragment
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects.FragmentMyProject
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview.FragmentPreview
import com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding.FragmentWalkThrough
import com.renrenex.layout.collagemaker.grid.ui.fragments.premium.FragmentTermsConditions
import app.collage.adapters.CollageFilterAdapter
import app.billing.BillingManager
import app.billing.client.PurchaseClient
import app.builders.ComponentBuilder
import app.components.StorageComponent
import app.coroutines.JobUtils
import app.di.Dependency
import app.inject.Provider
import app.modules.ContextModule
import app.navigation.DialogFragmentNavigator
import app.navigation.FragmentNavigator
import app.pages.TermsConditionsAdapter
import app.pages.WalkThroughAdapter
import app.permissions.PermissionCompat
import app.popup.KeyedEntry
import app.providers.ContextProvider
import app.registry.Registry
import app.sqlite.LazyOpenHelper
import app.sqlite.OpenHelper
import app.storage.StorageComponentHolder
import app.storage.StorageManager
import app.support.ReferenceHolder
import app.support.ViewModelProvider
import app.util.callbacks.NavController
import app.util.callbacks.NavControllerViewModel
import app.util.callbacks.NavHostController
import app.util.callbacks.NavInflater
import app.version.Version
import app.databinding2.CardButtonsHolder
import app.databinding2.CardWithButtons
import app.databinding2.CardButtonHolder
import app.databinding2.RatingCardHolder
import app.databinding2.TextBoxBindingBase
import ui.adapters.LanguageAdapter
import ui.adapters.ProjectAdapter
import collage.editor.ToolbarController
import java.io.File
import java.math.BigInteger

/** Runs the action picked by [taskId] on [target] and returns its result. */
class TaskDispatcher(val taskId: Int, val target: Any?) : () -> Any? {

    /**
     * taskId picks one branch, and target must have the type that branch casts to, otherwise a
     * ClassCastException is thrown. Ids 1, 11, 19 and 21 go through runAction and so return Unit.
     */
    override fun invoke(): Any? = when (taskId) {
        0 -> openDataStoreFile()
        1 -> runAction()
        2 -> d1_2.e(target as r1_2)
        3 -> { val controller = target as NavController; NavInflater(controller.context, controller.navigatorProvider) }
        4 -> {
            val navHostFragment = target as NavHostFragment
            val navController = navHostFragment.m()
                    ?: error("NavController cannot be created before the fragment is attached")
            val navHostController = NavHostController(navController)
            // The observer is taken off the previous owner's lifecycle before it is added to this
            // fragment's, so it is never attached to two lifecycles.
            if (navHostFragment != navHostController.lifecycleOwner) {
                val currentNavHostFragment = navHostController.lifecycleOwner
                val onControllingViewBoundaryChange = navHostController.lifecycleObserver
                if (currentNavHostFragment != null) {
                    currentNavHostFragment.i()?.b(onControllingViewBoundaryChange)
                }
                navHostController.lifecycleOwner = navHostFragment
                navHostFragment.j0.a(onControllingViewBoundaryChange)
            }
            val owner = navHostFragment.g()
            val currentViewModelStore = navHostController.viewModel
            val factory = NavControllerViewModel.FACTORY
            // A fresh NavControllerViewModel is only assigned when it differs from the current
            // one.
            if (currentViewModelStore != ViewModelProvider(owner, factory, 0).get(NavControllerViewModel::class.java) as NavControllerViewModel) {
                // Swapping the ViewModelStore after a graph has put entries on the back queue
                // throws IllegalStateException.
                check(navHostController.backQueue.isEmpty()) {
                    "ViewModelStore should be set before setGraph call"
                }
                navHostController.viewModel = ViewModelProvider(owner, factory, 0).get(NavControllerViewModel::class.java) as NavControllerViewModel
            }
            val context = navHostFragment.T()
            val fm = navHostFragment.l()
            val savedStateNavigator =
                DialogFragmentNavigator(context, fm)
            navHostController.navigatorProvider.addNavigator(savedStateNavigator)
            val fragmentNavigator = FragmentNavigator(
                    navHostFragment.T(),
                    navHostFragment.l(),
                    if (com.renrenex.layout.collagemaker.grid.R != 0 && com.renrenex.layout.collagemaker.grid.R != -1) com.renrenex.layout.collagemaker.grid.R else R.id.nav_host_fragment_container,
            )
            navHostController.navigatorProvider.addNavigator(fragmentNavigator)
            // This is null on first creation, when the state restore below is skipped entirely.
            val existingState = navHostFragment.n0.b
                    .a("android-support-nav:fragment:navControllerState")
            if (existingState != null) {
                // The class loader has to be set before any nested Bundle or Parcelable is read,
                // so NavBackStackEntryState values can be unparcelled.
                existingState.classLoader = navController.classLoader
                navHostController.navigatorStateToRestore = existingState.getBundle("android-support-nav:controller:navigatorState")
                navHostController.backStackToRestore = existingState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = navHostController.backStackStateMap
                // The map is cleared so saved stacks from an earlier restore do not mix with
                // these.
                backStackMap.clear()
                val backStackDestIds = existingState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = existingState.getStringArrayList("android-support-nav:controller:backStackIds")
                // The two lists are parallel: the destination id at position i pairs with the id
                // string at position i.
                if (backStackDestIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in backStackDestIds) {
                        navHostController.backStackIdMap[destId] = backStackIds[index++]
                    }
                }
                val backStackStates = existingState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (backStackStates != null) {
                    for (id in backStackStates) {
                        val backStack = existingState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (backStack != null) {
                            // The deque is sized to the saved array and filled in saved order,
                            // keeping the stack order.
                            val parcelableListDeque = ArrayDeque<NavBackStackEntryState>(backStack.size)
                            for (parcelable in backStack) {
                                parcelableListDeque.add(parcelable as NavBackStackEntryState)
                            }
                            backStackMap[id] = parcelableListDeque
                        }
                    }
                }
                // A missing flag reads as false.
                navHostController.deepLinkHandled = existingState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            val listener = androidx.activity.d_2(3, navHostController)
            // This registers the provider under the same key read above, so the next saved state
            // is restored by this code.
            navHostFragment.n0.b.c("android-support-nav:fragment:navControllerState", listener)
            var graphId: Int
            val existingNavHostState = navHostFragment.n0.b
                    .a("android-support-nav:fragment:graphId")
            // A graph id from saved state replaces the field value, so after recreation the
            // restored graph wins over the arguments.
            if (existingNavHostState != null) {
                graphId = existingNavHostState.getInt("android-support-nav:fragment:graphId")
                navHostFragment.v0 = graphId
            }
            val listene = androidx.activity.d_2(4, navHostFragment)
            navHostFragment.n0.b.c("android-support-nav:fragment:graphId", listene)
            val graphId1 = navHostFragment.v0
            // A graph id of 0 means none is known. The arguments are then tried, and when they
            // hold no id either, no graph is set.
            if (graphId1 != 0) {
                val navInflater = navHostController.navInflater.value as NavInflater
                navHostController.setGraph(navInflater.inflate(graphId1), null)
            } else {
                val startDestinationArgs = navHostFragment.A
                graphId = startDestinationArgs?.getInt("android-support-nav:fragment:graphId") ?: 0
                val args: Bundle? = startDestinationArgs?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId != 0) {
                    val navInflater = navHostController.navInflater.value as NavInflater
                    navHostController.setGraph(navInflater.inflate(graphId), args)
                }
            }
            navHostController
        }
        5 -> {
            val provider = target as KeyedEntry
            val key = provider.key()
            (provider.registry as Registry).lookup(key)
        }
        6 -> {
            val factory = target as LazyOpenHelper
            // Only a named database is moved under noBackupFilesDir. A null name gives SQLite an
            // in-memory database, which has no file.
            val helper: SQLiteOpenHelper = if (factory.name != null && factory.useNoBackupDirectory) {
                val file = File(factory.context.noBackupFilesDir, factory.name)
                OpenHelper(
                    factory.context,
                    file.absolutePath,
                    ReferenceHolder(9, null), factory.callback, factory.allowDataLossOnRecovery
                )
            } else {
                OpenHelper(
                    factory.context,
                    factory.name, ReferenceHolder(9, null), factory.callback, factory.allowDataLossOnRecovery
                )
            }
            // Write-ahead logging is applied before the helper is returned, so it is in force when
            // the database is first opened.
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
            helper
        }
        7 -> {
            // With major shifted twice and minor once, 1.2.3 becomes 1·2^64 + 2·2^32 + 3. Each
            // component is an Int, so a non-negative value fits its 32-bit slot and larger
            // versions give larger numbers.
            val version = target as Version
            // Packs the three components into one number, 32 bits each
            BigInteger.valueOf(version.major.toLong()).shiftLeft(32)
                .or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.patch.toLong()))
        }
        8 -> {
            val manager = target as BillingManager
            val context = manager.context
            val listener = manager.onSuccessAction
            // Both the context and the purchase listener are required, and a null for either
            // throws before any client is built.
            context
                    ?: throw IllegalArgumentException("Please provide a valid Context.")
            listener
                    ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            PurchaseClient(context, listener)
        }
        9 -> {
            val holder = target as ToolbarController
            CollageFilterAdapter(holder.itemListener)
        }
        10 -> {
            val p = (target as ContextProvider)
            val context = p.context
            var instance: StorageComponent?
                    // The shared component is built once and reused afterwards
                    synchronized(StorageComponentHolder::class.java) {
                        var databaseInstance = StorageComponentHolder.component
                        if (databaseInstance == null) {
                            val context2: Context
                            val builder = ComponentBuilder(null as Any?)
                            // The application context is preferred so the shared component does
                            // not hold on to a shorter-lived context. The given context is used
                            // only when it is null.
                            val applicationContext = context.applicationContext
                            if (applicationContext != null) {
                                context2 = applicationContext
                            } else {
                                context2 = context
                            }
                            builder.contextModule = ContextModule(context2, 2)
                            databaseInstance = builder.build()
                            StorageComponentHolder.component = databaseInstance
                        }
                        instance = StorageComponentHolder.component
                    }
                (instance!!.managerProvider as Provider).get() as StorageManager
        }
        11 -> runAction()
        12 -> {
            // Each required view is looked up in turn, and the first missing one throws with its
            // resource name. The message, title and image views are only checked and are not kept
            // in the holder.
            val inflated = (target as DialogDelete).n().inflate(R.layout.dialog_delete, null, false)
            val i = R.id.mb_allow_Dialog_Delete
            val mbAllow = d_2.p(inflated, i) as MaterialButton?
            if (mbAllow == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i))
            } else {
                val i2 = R.id.mb_deny_Dialog_Delete
                val mbDeny = d_2.p(inflated, i2) as MaterialButton?
                if (mbDeny == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i2))
                } else {
                    val i3 = R.id.mtv_message_Dialog_Delete
                    if (d_2.p(inflated, i3)
                            as MaterialTextView? == null
                    ) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i3))
                    } else {
                        val i4 = R.id.mtv_title_Dialog_Delete
                        if (d_2.p(inflated, i4)
                                as MaterialTextView? == null
                        ) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i4))
                        } else {
                            val i5 = R.id.siv_image_Dialog_Delete
                            if (d_2.p(inflated, i5)
                                    as ShapeableImageView? == null
                            ) {
                                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i5))
                            } else {
                                CardButtonsHolder(
                                        inflated as MaterialCardView, mbAllow, mbDeny
                                )
                            }
                        }
                    }
                }
            }
        }
        13 -> {
            // This follows the same checks as the delete dialog, with the permission dialog's ids
            // and a different holder type.
            val inflated = (target as DialogPermission).n().inflate(R.layout.dialog_permission, null, false)
            val i = R.id.mb_allow_Dialog_Permission
            val mbAllow = d_2.p(inflated, i) as MaterialButton?
            if (mbAllow == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i))
            } else {
                val i2 = R.id.mb_deny_Dialog_Permission
                val mbDeny = d_2.p(inflated, i2) as MaterialButton?
                if (mbDeny == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i2))
                } else {
                    val i3 = R.id.mtv_message_Dialog_Permission
                    if (d_2.p(inflated, i3)
                            as MaterialTextView? == null
                    ) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i3))
                    } else {
                        val i4 = R.id.mtv_title_Dialog_Permission
                        if (d_2.p(inflated, i4)
                                as MaterialTextView? == null
                        ) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i4))
                        } else {
                            val i5 = R.id.siv_image_Dialog_Permission
                            if (d_2.p(inflated, i5)
                                    as ShapeableImageView? == null
                            ) {
                                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i5))
                            } else {
                                CardWithButtons(
                                        inflated as MaterialCardView, mbAllow, mbDeny
                                )
                            }
                        }
                    }
                }
            }
        }
        14 -> {
            // Every view is required, and the footer may be any view type since it is not cast.
            val inflated = (target as DialogProcessing).n().inflate(R.layout.dialog_processing, null, false)
            val i = R.id.lav_loading_Dialog_Processing
            val lavLoading = d_2.p(inflated, i) as LottieAnimationView?
            if (lavLoading == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i))
            } else {
                val i2 = R.id.mb_cancel_Dialog_Processing
                val mbCancel = d_2.p(inflated, i2) as MaterialButton?
                if (mbCancel == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i2))
                } else {
                    val i3 = R.id.mtv_title_Dialog_Processing
                    if (d_2.p(inflated, i3)
                            as MaterialTextView? == null
                    ) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i3))
                    } else {
                        val i4 = R.id.v_footer_Dialog_Processing
                        val vFooter = d_2.p(inflated, i4)
                        if (vFooter == null) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i4))
                        } else {
                            CardButtonHolder(
                                    inflated as MaterialCardView, mbCancel, vFooter
                            )
                        }
                    }
                }
            }
        }
        15 -> {
            // The root of this layout is a ConstraintLayout, not a card. All six views must be
            // present.
            val inflated = (target as DialogRating).n().inflate(R.layout.dialog_rating, null, false)
            val i = R.id.ifv_cross_Dialog_Rating
            val ifvCross = d_2.p(inflated, i) as ImageFilterView?
            if (ifvCross == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i))
            } else {
                val i2 = R.id.ifv_icon_Dialog_Rating
                val ifvIcon = d_2.p(inflated, i2) as ImageFilterView?
                if (ifvIcon == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i2))
                } else {
                    val i3 = R.id.mb_submit_Dialog_Rating
                    val mbSubmit = d_2.p(inflated, i3) as MaterialButton?
                    if (mbSubmit == null) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i3))
                    } else {
                        val i4 = R.id.mtv_message_Dialog_Rating
                        if (d_2.p(inflated, i4)
                                as MaterialTextView? == null
                        ) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i4))
                        } else {
                            val i5 = R.id.mtv_title_Dialog_Rating
                            if (d_2.p(inflated, i5)
                                    as MaterialTextView? == null
                            ) {
                                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i5))
                            } else {
                                val i6 = R.id.ratingBar_Dialog_Rating
                                val ratingBar = d_2.p(inflated, i6) as RatingBar?
                                if (ratingBar == null) {
                                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(i6))
                                } else {
                                    RatingCardHolder(
                                            inflated as ConstraintLayout,
                                            ifvCross,
                                            ifvIcon,
                                            mbSubmit,
                                            ratingBar
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        16 -> {
            val dialogTextBox = target as DialogTextBox
            androidx.databinding.b_2.a(dialogTextBox.n(), R.layout.dialog_text_box, null) as TextBoxBindingBase
        }
        17 -> LanguageAdapter(target as FragmentInAppLanguage)
        // Reading value forces the lazy initializer to run if it has not already.
        18 -> ((target as Lazy<*>).value as r1_2).g()
        19 -> runAction()
        20 -> ProjectAdapter((target as FragmentMyProject).backPressHandler)
        21 -> runAction()
        22 -> WalkThroughAdapter((target as FragmentWalkThrough).globalContext())
        23 -> TermsConditionsAdapter((target as FragmentTermsConditions).globalContext())
        // Id 24 returns the target unchanged. Any other unlisted id expects a Dependency.
        24 -> target
        else -> target as Dependency
    }

    /**
     * This returns nothing. Ids 1, 11 and 19 have their own branches, and every other id,
     * including 21, is treated as a FragmentPreview.
     */
    fun runAction() {
        when (taskId) {
            1 -> {
                (target as androidx.lifecycle.k_2).m = null
            }
            11 -> {
                val mainActivity = target as MainActivity
                // From API 33 image access is checked with READ_MEDIA_IMAGES, and on earlier
                // releases with READ_EXTERNAL_STORAGE.
                val contextCompat = androidx.core.content.ContextCompat.checkSelfPermission(
                    mainActivity,
                    if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
                )
                // 0 is the granted result. When permission is denied nothing changes.
                if (contextCompat == 0) {
                    val collageViewModel = mainActivity.viewModel.value as app.collage.CollageStateHolder
                    collageViewModel.hasPermission = true
                    val loadJob = collageViewModel.loadJob
                    // Any earlier load is cancelled before the list is cleared, so it cannot keep
                    // filling the list that is about to be reloaded.
                    if (loadJob != null) {
                        loadJob.cancel()
                    }
                    collageViewModel.mediaItems.clear()
                    // The reload starts again from the current folder, page and page size.
                    collageViewModel.loadMedia(collageViewModel.currentFolder, collageViewModel.currentPage, collageViewModel.pageSize)
                }
            }
            19 -> {
                val basePermissionFragment = target as BasePermissionFragment
                basePermissionFragment.permissionLauncher.a(basePermissionFragment.permissions)
            }
            else -> FragmentPreview.runPendingAction((target as FragmentPreview))
        }
    }

    /**
     * This claims the produced file for one DataStore. A second claim on the same absolute path
     * throws IllegalStateException.
     */
    private fun openDataStoreFile(): File {
        val file = (target as FileDataStore).produceFile()
        // Keying by absolute path makes different File objects for the same location collide.
        val absolutePath = file.absolutePath
        // The contains check and the add run under one lock, so two callers cannot both claim a
        // path.
        synchronized(FileDataStore.activeFilesLock) {
            val contains = FileDataStore.activeFiles.contains(absolutePath)
            if (!contains) {
                FileDataStore.activeFiles.add(absolutePath)
            } else {
                throw IllegalStateException(
                    "There are multiple DataStores active for the" + " same file: $file. You should either maintain your DataStore as" + " a singleton or confirm that there is no two DataStore's" + " active on the same file (by confirming that the scope" + " is cancelled)."
                )
            }
        }
        return file
    }
}
