package app.feedback;

import android.view.View;

import com.dalratra.darkmode.view.feedback.FeedbackFragment;

import ui.FeedbackFormBindingBase;

/**
 * Toggles the functionality option on click and mirrors its selected state into the view model's
 * functionalitySelected value, read later when building the feedback text.
 */
public final class FunctionalityOptionClickListener implements View.OnClickListener {
    public final FeedbackFormBindingBase binding;
    public final FeedbackFragment fragment;

    public FunctionalityOptionClickListener(FeedbackFormBindingBase binding, FeedbackFragment feedbackFragment) {
        this.binding = binding;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        binding.feedbackText.setError(null);
        view.setSelected(!view.isSelected());
        // Pushes the already flipped state, so the view model matches the button.
        fragment.getViewModel().functionalitySelected.setValue(view.isSelected());
    }
}
