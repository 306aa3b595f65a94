/*
 * TaskDispatcher is a function object that maps an integer task id and an untyped target to one
 * action, run each time it is invoked. Most ids build something from the target: a navigation
 * inflater or controller, a list adapter, a view model store, or a view holder for a dialog
 * layout. Dialog ids inflate a layout and check that each required child exists before wrapping
 * the root and a few children in a holder. The ids that work through side effects go through
 * runAction, which either reloads media after a permission check, starts a permission request or
 * hands the target to FragmentPreview.deleteFile. The only state is the two constructor values, so
 * the caller must pair each id with a target of the matching type.
 */
package app.state

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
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
import app.pages.TermsConditionsAdapter
import app.pages.WalkThroughAdapter
import app.databinding.CardButtonsHolder
import app.databinding.CardWithButtons
import app.databinding.CardButtonHolder
import app.databinding.RatingCardHolder
import app.databinding.TextBoxBindingBase
import ui.adapters.LanguageAdapter
import ui.adapters.ProjectAdapter
import collage.editor.FilterToolsController
import java.io.File
import java.math.BigInteger

/** Runs the action picked by [taskId] on [target] and returns its result. */
class TaskDispatcher(val taskId: Int, val target: Any?) : () -> Any? {

    /**
     * taskId picks one branch, and target must have the type that branch casts to, otherwise a
     * ClassCastException is thrown. Ids 11, 19 and 21 go through runAction and so return Unit.
     */
    override fun invoke(): Any? = when (taskId) {
        // A new NavInflater is built on every call from the controller's own context and navigator
        // provider, so it inflates graphs against the same navigators that the controller uses.
        3 -> { val controller = target as NavController; NavInflater(controller.context, controller.navigatorProvider) }
        // Returns the controller the host fragment already holds instead of creating a new one.
        4 -> (target as NavHostFragment).navController
        9 -> {
            // The adapter gets the controller's itemListener, so item events raised by the adapter
            // reach that listener.
            val holder = target as FilterToolsController
            CollageFilterAdapter(holder.itemListener)
        }
        11 -> runAction()
        12 -> {
            // Inflating with a null parent and attachToRoot false returns a detached view, so the
            // caller must attach it, for example as dialog content.
            val inflated = (target as DialogDelete).layoutInflater.inflate(R.layout.dialog_delete, null, false)
            val allowId = R.id.mb_allow_Dialog_Delete
            // The nullable cast only covers a missing view; a view that exists but is not a
            // MaterialButton throws ClassCastException here instead of the null check below.
            val mbAllow = ViewBindings.findChildViewById<View>(inflated, allowId) as MaterialButton?
            if (mbAllow == null) {
                // getResourceName puts the id's resource name in the message, so the failure names
                // the view that is missing rather than a bare integer.
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(allowId))
            } else {
                val denyId = R.id.mb_deny_Dialog_Delete
                val mbDeny = ViewBindings.findChildViewById<View>(inflated, denyId) as MaterialButton?
                if (mbDeny == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(denyId))
                } else {
                    val messageId = R.id.mtv_message_Dialog_Delete
                    // Message, title and image are only checked for presence and are not kept; the
                    // holder below receives just the root and the two buttons. The checks run in a
                    // fixed order (allow, deny, message, title, image), so only the first missing
                    // view is reported.
                    if (ViewBindings.findChildViewById<View>(inflated, messageId)
                            as MaterialTextView? == null
                    ) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(messageId))
                    } else {
                        val titleId = R.id.mtv_title_Dialog_Delete
                        if (ViewBindings.findChildViewById<View>(inflated, titleId)
                                as MaterialTextView? == null
                        ) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(titleId))
                        } else {
                            val imageId = R.id.siv_image_Dialog_Delete
                            if (ViewBindings.findChildViewById<View>(inflated, imageId)
                                    as ShapeableImageView? == null
                            ) {
                                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(imageId))
                            } else {
                                // The layout's root must be a MaterialCardView, otherwise this
                                // cast throws ClassCastException after every child check has
                                // passed.
                                CardButtonsHolder(
                                        inflated as MaterialCardView, mbAllow, mbDeny
                                )
                            }
                        }
                    }
                }
            }
        }
        // Same sequence as id 12, on the permission dialog layout with its own view ids, and it
        // ends in a CardWithButtons holder instead.
        13 -> {
            val inflated = (target as DialogPermission).layoutInflater.inflate(R.layout.dialog_permission, null, false)
            val allowId = R.id.mb_allow_Dialog_Permission
            val mbAllow = ViewBindings.findChildViewById<View>(inflated, allowId) as MaterialButton?
            if (mbAllow == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(allowId))
            } else {
                val denyId = R.id.mb_deny_Dialog_Permission
                val mbDeny = ViewBindings.findChildViewById<View>(inflated, denyId) as MaterialButton?
                if (mbDeny == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(denyId))
                } else {
                    val messageId = R.id.mtv_message_Dialog_Permission
                    if (ViewBindings.findChildViewById<View>(inflated, messageId)
                            as MaterialTextView? == null
                    ) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(messageId))
                    } else {
                        val titleId = R.id.mtv_title_Dialog_Permission
                        if (ViewBindings.findChildViewById<View>(inflated, titleId)
                                as MaterialTextView? == null
                        ) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(titleId))
                        } else {
                            val imageId = R.id.siv_image_Dialog_Permission
                            if (ViewBindings.findChildViewById<View>(inflated, imageId)
                                    as ShapeableImageView? == null
                            ) {
                                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(imageId))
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
            // For the processing dialog, the Lottie view and the title must exist, but only the
            // cancel button and the footer are passed on to the holder.
            val inflated = (target as DialogProcessing).layoutInflater.inflate(R.layout.dialog_processing, null, false)
            val loadingId = R.id.lav_loading_Dialog_Processing
            val lavLoading = ViewBindings.findChildViewById<View>(inflated, loadingId) as LottieAnimationView?
            if (lavLoading == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(loadingId))
            } else {
                val cancelId = R.id.mb_cancel_Dialog_Processing
                val mbCancel = ViewBindings.findChildViewById<View>(inflated, cancelId) as MaterialButton?
                if (mbCancel == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(cancelId))
                } else {
                    val titleId = R.id.mtv_title_Dialog_Processing
                    if (ViewBindings.findChildViewById<View>(inflated, titleId)
                            as MaterialTextView? == null
                    ) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(titleId))
                    } else {
                        val footerId = R.id.v_footer_Dialog_Processing
                        // The footer is looked up as a plain View, so any view type with this id
                        // passes, and it is the only child here that needs no cast.
                        val vFooter = ViewBindings.findChildViewById<View>(inflated, footerId)
                        if (vFooter == null) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(footerId))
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
            // The rating layout checks six children in turn: cross, icon, submit, message, title
            // and rating bar. Its root must be a ConstraintLayout, unlike the card roots of the
            // other dialogs.
            val inflated = (target as DialogRating).layoutInflater.inflate(R.layout.dialog_rating, null, false)
            val crossId = R.id.ifv_cross_Dialog_Rating
            val ifvCross = ViewBindings.findChildViewById<View>(inflated, crossId) as ImageFilterView?
            if (ifvCross == null) {
                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(crossId))
            } else {
                val iconId = R.id.ifv_icon_Dialog_Rating
                val ifvIcon = ViewBindings.findChildViewById<View>(inflated, iconId) as ImageFilterView?
                if (ifvIcon == null) {
                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(iconId))
                } else {
                    val submitId = R.id.mb_submit_Dialog_Rating
                    val mbSubmit = ViewBindings.findChildViewById<View>(inflated, submitId) as MaterialButton?
                    if (mbSubmit == null) {
                        throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(submitId))
                    } else {
                        val messageId = R.id.mtv_message_Dialog_Rating
                        if (ViewBindings.findChildViewById<View>(inflated, messageId)
                                as MaterialTextView? == null
                        ) {
                            throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(messageId))
                        } else {
                            val titleId = R.id.mtv_title_Dialog_Rating
                            if (ViewBindings.findChildViewById<View>(inflated, titleId)
                                    as MaterialTextView? == null
                            ) {
                                throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(titleId))
                            } else {
                                val ratingBarId = R.id.ratingBar_Dialog_Rating
                                // If the rating bar id points to a view that is not a RatingBar,
                                // the nullable cast throws ClassCastException rather than reaching
                                // the null check.
                                val ratingBar = ViewBindings.findChildViewById<View>(inflated, ratingBarId) as RatingBar?
                                if (ratingBar == null) {
                                    throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(ratingBarId))
                                } else {
                                    // Four of the six checked children are kept here; the message
                                    // and title views were only checked for presence.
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
            // Unlike the other dialog ids, this one uses DataBindingUtil for the lookup and holds
            // no manual child checks; the result is cast to TextBoxBindingBase, so a binding of
            // another type throws ClassCastException.
            androidx.databinding.DataBindingUtil.inflate(dialogTextBox.layoutInflater, R.layout.dialog_text_box, null, false) as TextBoxBindingBase
        }
        // The adapter receives the fragment itself.
        17 -> LanguageAdapter(target as FragmentInAppLanguage)
        // Reading value forces the lazy to initialize if it has not yet, and the value must be a
        // ViewModelStoreOwner; its store is returned. For example, a Lazy that holds an activity
        // yields that activity's store.
        18 -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
        19 -> runAction()
        // The adapter is built from the fragment's fragmentHolder, not from the fragment.
        20 -> ProjectAdapter((target as FragmentMyProject).fragmentHolder)
        21 -> runAction()
        // Both onboarding and terms adapters take the context returned by the fragment's
        // globalContext().
        22 -> WalkThroughAdapter((target as FragmentWalkThrough).globalContext())
        23 -> TermsConditionsAdapter((target as FragmentTermsConditions).globalContext())
        // Id 24 returns the target unchanged. Ids 0-2, 5-8 and 10 served parts that nothing
        // builds (a data store, saved state, Firebase components, SQLite, billing, Play Core), so
        // they and any other unlisted id are unreachable.
        24 -> target
        else -> error("Unreachable task id $taskId")
    }

    /**
     * This returns nothing. Ids 11 and 19 have their own branches, and every other id,
     * including 21, is treated as a FragmentPreview.
     */
    fun runAction() {
        // Dispatch is on the same taskId that invoke used, so runAction with id 11 expects a
        // MainActivity and with id 19 a BasePermissionFragment.
        when (taskId) {
            11 -> {
                val mainActivity = target as MainActivity
                // The permission checked depends on the SDK level: on API 33 (TIRAMISU) or higher,
                // READ_MEDIA_IMAGES; below that, READ_EXTERNAL_STORAGE. A device on API 34
                // therefore checks READ_MEDIA_IMAGES, one on API 30 checks READ_EXTERNAL_STORAGE.
                val permissionResult = androidx.core.content.ContextCompat.checkSelfPermission(
                    mainActivity,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
                )
                // When permission is denied nothing changes.
                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    // The activity's viewModel is read through value and cast, so it must hold a
                    // CollageStateHolder or a ClassCastException is thrown.
                    val collageViewModel = mainActivity.viewModel.value as app.collage.CollageStateHolder
                    // The flag is set before the reload starts, so it is already true when
                    // loadMedia runs.
                    collageViewModel.hasPermission = true
                    val loadJob = collageViewModel.loadJob
                    if (loadJob != null) {
                        // Any earlier load job is cancelled before the list is cleared and a new
                        // load begins, so this path never leaves two loads running side by side.
                        loadJob.cancel()
                    }
                    // Clearing first means the reload fills an empty list, so items already held
                    // are not listed twice.
                    collageViewModel.mediaItems.clear()
                    // The reload reuses the current folder, page and page size as they stand; the
                    // page is not reset here, so it resumes at whatever page was last set.
                    collageViewModel.loadMedia(collageViewModel.currentFolder, collageViewModel.currentPage, collageViewModel.pageSize)
                }
            }
            19 -> {
                // The target must be a BasePermissionFragment, otherwise the cast throws
                // ClassCastException.
                val basePermissionFragment = target as BasePermissionFragment
                // This only launches the system request with the fragment's permissions; the
                // outcome arrives through the launcher's own callback, not through this return
                // value.
                basePermissionFragment.permissionLauncher.launch(basePermissionFragment.permissions)
            }
            else -> FragmentPreview.deleteFile((target as FragmentPreview))
        }
    }
}
