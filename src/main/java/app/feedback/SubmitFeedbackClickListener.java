/*
 * Checks the feedback form and sends it as an email through a chooser. If the text is empty and
 * none of the four option rows is selected, it sets an error on the text field. Otherwise it
 * builds a body from the view model's four selection values plus any free text that is not blank
 * after trimming, then starts the chooser and clears the form. The option click listeners update
 * those view-model values and clear the error on each toggle.
 */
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

public final class SubmitFeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public SubmitFeedbackClickListener(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedbackFragment feedbackFragment = this.fragment;
        FeedbackFormBindingBase binding = feedbackFragment.binding;
        // A null binding throws UninitializedPropertyAccessException here, so the throw null after
        // it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatEditText feedbackText = binding.feedbackText;
        // This check reads the views' selected state, while the body below reads the view-model
        // values that the option listeners set from that same state.
        if (TextUtils.isEmpty(feedbackText.getText()) && !binding.designItem.root.isSelected() && !binding.experienceItem.root.isSelected() && !binding.functionalityItem.root.isSelected() && !binding.performanceItem.root.isSelected()) {
            feedbackText.setError(feedbackFragment.getString(R.string.invalid_feedback));
        } else {
            FeedbackViewModel viewModel = feedbackFragment.getViewModel();
            // Each selected category appends its string followed by " \n\n", and a null value
            // counts as unselected. With design and performance selected, the body is the design
            // text, a blank line, the performance text, then a blank line.
            String body = "";
            Boolean designSelected = viewModel.designSelected.getValue();
            if (designSelected != null && designSelected) {
                body = feedbackFragment.getString(R.string.improve_design) + " \n\n";
            }
            Boolean experienceSelected = viewModel.experienceSelected.getValue();
            if (experienceSelected != null && experienceSelected) {
                body = new StringBuilder(body).append(feedbackFragment.getString(R.string.improve_experience)).append(" \n\n").toString();
            }
            Boolean functionalitySelected = viewModel.functionalitySelected.getValue();
            if (functionalitySelected != null && functionalitySelected) {
                body = new StringBuilder(body).append(feedbackFragment.getString(R.string.improve_functionality)).append(" \n\n").toString();
            }
            Boolean performanceSelected = viewModel.performanceSelected.getValue();
            if (performanceSelected != null && performanceSelected) {
                body = new StringBuilder(body).append(feedbackFragment.getString(R.string.improve_performance)).append(" \n\n").toString();
            }
            FeedbackFormBindingBase currentBinding = feedbackFragment.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Editable text = currentBinding.feedbackText.getText();
            // Text that is only whitespace is dropped here even though it passed the emptiness
            // check above. In that case the body holds only the category lines, which may be none.
            if (!TextUtils.isEmpty(text != null ? StringsKt.trim(text) : null)) {
                // The result is body + "\n\n " + heading + "\n\n " + the raw text. The raw text is
                // appended untrimmed, so trimming only decides whether it is included.
                String withHeading = body + "\n\n " + feedbackFragment.getString(R.string.detailed_feedback);
                StringBuilder builder = new StringBuilder().append(withHeading).append("\n\n ");
                FeedbackFormBindingBase latestBinding = feedbackFragment.binding;
                if (latestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                body = builder.append(latestBinding.feedbackText.getText()).toString();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            // This MIME type asks the chooser for apps that handle email messages.
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{feedbackFragment.getString(R.string.email_address)});
            intent.putExtra(Intent.EXTRA_SUBJECT, feedbackFragment.getString(R.string.feedback) + " - " + feedbackFragment.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, body);
            try {
                feedbackFragment.startActivity(Intent.createChooser(intent, feedbackFragment.getString(R.string.submit_feedback)));
                // The form is cleared only after the chooser starts. If no activity handles the
                // intent, the input stays and the message is shown only when messageHost is set.
                feedbackFragment.clearForm();
            } catch (ActivityNotFoundException unused) {
                String message = feedbackFragment.getString(R.string.no_email_app_installed);
                MessageHost messageHost = feedbackFragment.messageHost;
                if (messageHost != null) {
                    messageHost.showMessage(message);
                }
            }
        }
    }
}
