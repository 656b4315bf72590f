package app.feedback;

import android.view.View;

import com.dalratra.darkmode.view.feedback.FeedbackFragment;

import ui.FeedbackFormBindingBase;

/**
 * Toggles the performance option on click and mirrors its selected state into the view model's
 * performanceSelected value, read later when building the feedback text.
 */
public final class PerformanceOptionClickListener implements View.OnClickListener {
    public final FeedbackFormBindingBase binding;
    public final FeedbackFragment fragment;

    public PerformanceOptionClickListener(FeedbackFormBindingBase binding, FeedbackFragment feedbackFragment) {
        this.binding = binding;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        // Clears any empty-feedback error, since choosing an option makes the form valid.
        binding.feedbackText.setError(null);
        view.setSelected(!view.isSelected());
        fragment.getViewModel().performanceSelected.setValue(view.isSelected());
    }
}
