package app.feedback;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.dalratra.darkmode.view.feedback.FeedbackFragment;

import ui.FeedbackFormBindingBase;

/**
 * Toggles the experience option on click and mirrors its selected state into the view model's
 * isRefreshing value, read later when building the feedback text.
 */
public final class ExperienceOptionClickListener implements View.OnClickListener {
    public final FeedbackFormBindingBase binding;
    public final FeedbackFragment fragment;

    public ExperienceOptionClickListener(FeedbackFormBindingBase binding, FeedbackFragment feedbackFragment) {
        this.binding = binding;
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = FeedbackFragment.initialMarker;
        FeedbackFormBindingBase binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        FeedbackFragment feedbackFragment = this.fragment;
        Intrinsics.checkNotNullParameter(feedbackFragment, "this$0");
        // Clears any empty-feedback error, since choosing an option makes the form valid.
        binding.feedbackText.setError(null);
        view.setSelected(!view.isSelected());
        feedbackFragment.getViewModel().isRefreshing.setValue(view.isSelected());
    }
}
