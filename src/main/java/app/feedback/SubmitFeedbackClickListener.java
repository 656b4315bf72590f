package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import base.MessageHost;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.view.feedback.FeedbackFragment;
import com.dalratra.darkmode.viewmodel.feedback.FeedbackViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ui.FeedbackFormBindingBase;

/**
 * Builds the feedback email from the selected options and free text, then opens a chooser for a
 * send app.
 */
public final class SubmitFeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public SubmitFeedbackClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment = this.fragment;
        FeedbackFormBindingBase binding = feedbackFragment.binding;
        // Binding is null outside the view's lifetime; a click then fails loudly instead of
        // sending.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatEditText feedbackText = binding.feedbackText;
        // Rejects only when the text is empty and none of the four options is selected; either one
        // alone is enough.
        if (TextUtils.isEmpty(feedbackText.getText()) && !binding.designItem.root.isSelected() && !binding.experienceItem.root.isSelected() && !binding.functionalityItem.root.isSelected() && !binding.performanceItem.root.isSelected()) {
            feedbackText.setError(feedbackFragment.getString(R.string.invalid_feedback));
        } else {
            FeedbackViewModel viewModel = feedbackFragment.getViewModel();
            // Body starts empty; each selected option appends its line plus a blank-line gap, in
            // fixed order design, experience, functionality, performance.
            String str = "";
            Boolean designSelected = viewModel.isLoading.getValue();
            // A null value means the option was never toggled and counts as unselected.
            if (designSelected != null && designSelected) {
                str = feedbackFragment.getString(R.string.improve_design) + " \n\n";
            }
            Boolean experienceSelected = viewModel.isRefreshing.getValue();
            if (experienceSelected != null && experienceSelected) {
                str = new StringBuilder(str).append(feedbackFragment.getString(R.string.improve_experience)).append(" \n\n").toString();
            }
            Boolean functionalitySelected = viewModel.isEmpty.getValue();
            if (functionalitySelected != null && functionalitySelected) {
                str = new StringBuilder(str).append(feedbackFragment.getString(R.string.improve_functionality)).append(" \n\n").toString();
            }
            Boolean performanceSelected = viewModel.isEnabled.getValue();
            if (performanceSelected != null && performanceSelected) {
                str = new StringBuilder(str).append(feedbackFragment.getString(R.string.improve_performance)).append(" \n\n").toString();
            }
            FeedbackFormBindingBase currentBinding = feedbackFragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = currentBinding.feedbackText.getText();
            // Trimmed text decides whether a detailed section is added, so whitespace-only input
            // adds no heading even though it passed the earlier check.
            if (!TextUtils.isEmpty(text != null ? StringsKt.trim(text) : null)) {
                String withHeading = str + "\n\n " + feedbackFragment.getString(R.string.detailed_feedback);
                StringBuilder builder = new StringBuilder().append(withHeading).append("\n\n ");
                FeedbackFormBindingBase latestBinding = feedbackFragment.binding;
                if (latestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The untrimmed text is appended, keeping the user's original spacing.
                str = builder.append((Object) latestBinding.feedbackText.getText()).toString();
            }
            Intent intent = new Intent("android.intent.action.SEND");
            // This MIME type limits the chooser to mail-capable apps.
            intent.setType("message/rfc822");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{feedbackFragment.getString(R.string.email_address)});
            intent.putExtra("android.intent.extra.SUBJECT", feedbackFragment.getString(R.string.feedback) + " - " + feedbackFragment.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", str);
            try {
                feedbackFragment.startActivity(Intent.createChooser(intent, feedbackFragment.getString(R.string.submit_feedback)));
                // The form is cleared only after the chooser starts; on failure the input stays so
                // the user can retry.
                feedbackFragment.clearForm();
            } catch (ActivityNotFoundException unused) {
                String message = feedbackFragment.getString(R.string.no_email_app_installed);
                MessageHost messageHost = feedbackFragment.messageHost;
                // With no host attached, the no-email-app message is dropped silently.
                if (messageHost != null) {
                    messageHost.showMessage(message);
                }
            }
        }
    }
}
