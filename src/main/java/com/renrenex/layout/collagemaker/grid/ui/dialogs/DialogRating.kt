package com.renrenex.layout.collagemaker.grid.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialogs.actions.RatingChangeListener
import app.dialogs.actions.RatingDialogClickListener
import callbacks.RatingListener
import databinding.RatingBindingBase
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogRating : DialogFragment() {

    val binding by lazy {
        RatingBindingBase.inflate(layoutInflater)
    }

    @JvmField
    var ratingListener: RatingListener? = null

    @JvmField
    var rating = DEFAULT_RATING.toFloat()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The lazily created view may still be attached to a previous dialog
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        // Listeners are attached again each time a dialog is created because the binding outlives
        // each dialog.
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        // Submit gets code 0 and cancel gets code 1. One listener class
        // serves both buttons, so these codes must stay distinct.
        binding.submitButton.setOnClickListener(RatingDialogClickListener(this, 0))
        binding.cancelButton.setOnClickListener(RatingDialogClickListener(this, 1))

        val builder = MaterialAlertDialogBuilder(binding.root.context)
        builder.setView(binding.root)
        return builder.create()
    }

    companion object {
        const val DEFAULT_RATING = 0
    }
}
