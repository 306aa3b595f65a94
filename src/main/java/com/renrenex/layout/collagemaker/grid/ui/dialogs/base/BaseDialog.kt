/*
 * Base for data-bound dialog fragments. onCreateDialog inflates the layout into the binding, lets
 * the subclass fill it through setupViews, and wraps the root in a Material alert dialog that
 * cannot be cancelled.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renrenex.layout.collagemaker.grid.R

abstract class BaseDialog<T : ViewDataBinding> : DialogFragment() {

    /**
     * Every subclass inflates this same layout, because the property is not open.
     */
    @LayoutRes
    val layoutRes: Int = R.layout.dialog_exit

    private var _binding: T? = null
    /**
     * Throws if it is read before onCreateDialog has set the backing field.
     */
    val binding get() = _binding!!

    /*-------------------override functions-------------------*/
    abstract fun setupViews()

    /*-------------------Lifecycle functions-------------------*/
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DataBindingUtil.inflate(layoutInflater, layoutRes, null, false)
        binding.run {
            // A view that already has a parent cannot be given to setView, so any parent is
            // detached first.
            root.parent?.let { (it as ViewGroup).removeView(root) }
        }
        isCancelable = false

        // Runs after the binding exists and before the dialog is built, so subclasses can use the
        // binding here.
        setupViews()

        return MaterialAlertDialogBuilder(binding.root.context).apply {
            setView(binding.root)
        }.create()
    }
}
