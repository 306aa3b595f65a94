/*
 * Shows a full-screen, untitled dialog with a transparent window background, an edit field seeded
 * from the "text" argument, done and close buttons, and a text watcher. The done and close buttons
 * share one listener class and are told apart by codes 0 and 1. The watcher is given code 2, and
 * all three receive this fragment. hideKeyboard dismisses the soft keyboard through the edit
 * field's window token.
 */
package com.renrenex.layout.collagemaker.grid.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.dialogs.actions.TextBoxDialogClickListener
import app.databinding.TextBoxBindingBase
import collage.editor.StickerEventListener
import watchers.TextChangeWatcher

class DialogTextBox : DialogFragment() {

    val binding by lazy {
        TextBoxBindingBase.inflate(layoutInflater)
    }

    var textListener: StickerEventListener? = null

    var text: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The lazily created view may still be attached to a previous dialog
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        // This is read again on every dialog creation. If the arguments or the key are absent,
        // text stays null, and the field is then shown empty.
        text = arguments?.getString("text")
        binding.doneButton.setOnClickListener(
            TextBoxDialogClickListener(
                this,
                0
            )
        )
        binding.closeButton.setOnClickListener(
            TextBoxDialogClickListener(
                this,
                1
            )
        )
        // The watcher is attached before the seeded text is set, so the initial setText also
        // reaches it.
        binding.etTextTextBox.addTextChangedListener(TextChangeWatcher(2, this))
        binding.etTextTextBox.setText(text)
        binding.etTextTextBox.requestFocus()
        return Dialog(binding.root.context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // The transparent drawable lets the inflated layout's own background show instead of
            // the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This is applied after setContentView so the window fills the screen in both
            // directions.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    /**
     * If the input method service is unavailable, the safe call makes this do nothing.
     */
    fun hideKeyboard() {
        val inputMethodManager =
            binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(binding.etTextTextBox.windowToken, 0)
    }

}
