package app.feedback;

import android.view.View;

import com.dalratra.darkmode.view.feedback.FeedbackFragment;

import ui.FeedbackFormBindingBase;

/**
 * Toggles the design option on click and mirrors its selected state into the view model's
 * designSelected value, which the submit listener reads back.
 */
public final class DesignOptionClickListener implements View.OnClickListener {
    public final FeedbackFormBindingBase binding;
    public final FeedbackFragment fragment;

    public DesignOptionClickListener(FeedbackFormBindingBase binding, FeedbackFragment feedbackFragment) {
        this.binding = binding;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        binding.feedbackText.setError(null);
        // Flips selection first so the value pushed next is the new state.
        view.setSelected(!view.isSelected());
        fragment.getViewModel().designSelected.setValue(view.isSelected());
    }
}
