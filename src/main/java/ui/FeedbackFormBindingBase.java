/*
 * Holds the feedback form's submit button, its text field and the four child bindings for the
 * design, experience, functionality and performance rows. FeedbackFormBinding fills these from
 * binding slots 12, 11 and 2 to 5. It then sets the rows' titles and runs their rebinds through
 * these fields.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackFormBindingBase extends BindingBase {

    public final AppCompatButton submitButton;

    public final AppCompatEditText feedbackText;

    public final ItemTitleBinding designItem;

    public final ItemTitleBinding experienceItem;

    public final ItemTitleBinding functionalityItem;

    public final ItemTitleBinding performanceItem;

    public FeedbackFormBindingBase(Object bindingComponent, View view, AppCompatButton submitButton, AppCompatEditText feedbackText,
                                   ItemTitleBinding designItem, ItemTitleBinding experienceItem, ItemTitleBinding functionalityItem,
                                   ItemTitleBinding performanceItem) {
        super(bindingComponent, view, 4);
        this.submitButton = submitButton;
        this.feedbackText = feedbackText;
        this.designItem = designItem;
        this.experienceItem = experienceItem;
        this.functionalityItem = functionalityItem;
        this.performanceItem = performanceItem;
    }

    public abstract void setPresenter();

}
