/*
 * Keeps a record of which issue boxes are ticked and wires the toolbar. setupViews gives each of
 * the nine check boxes a listener that adds or removes its label text in selectedIssues, hands
 * this fragment to FeedbackMenuListener for the submit item, and sends the back arrow through
 * navigateBackFrom.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.feedback;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import java.util.LinkedHashSet;
import java.util.Set;

import app.databinding.FeedbackLayoutBinding;
import app.feedback.FeedbackMenuListener;

/**
 * Feedback form: nine issue boxes and a comment. The toolbar's submit item sends it by e-mail
 * (FeedbackMenuListener); the back arrow leaves.
 */
public final class FragmentFeedback extends BaseFragment<FeedbackLayoutBinding> {
    /**
     * The labels of the checked boxes, in the order they were checked.
     */
    public final Set<String> selectedIssues = new LinkedHashSet<>();

    public FragmentFeedback() {
        super(R.layout.fragment_feedback);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        FeedbackLayoutBinding binding = getBinding();
        MaterialCheckBox[] boxes = {binding.checkboxOne, binding.checkboxTwo, binding.checkboxThree, binding.checkboxFour,
                binding.checkboxFive, binding.checkboxSix, binding.checkboxSeven, binding.checkboxEight, binding.checkboxNine};
        for (MaterialCheckBox box : boxes) {
            box.setOnCheckedChangeListener((button, checked) -> {
                // The label text is the key, so two boxes with the same text would share one
                // entry, and unchecking either one would remove it.
                String issue = button.getText().toString();
                if (checked) {
                    selectedIssues.add(issue);
                } else {
                    selectedIssues.remove(issue);
                }
            });
        }
        binding.toolbar.setOnMenuItemClickListener(new FeedbackMenuListener(this));
        // Naming fragmentFeedback as the start means a second tap after the pop finds another
        // destination current and does nothing.
        binding.toolbar.setNavigationOnClickListener(view -> navigateBackFrom(R.id.fragmentFeedback));
    }
}
