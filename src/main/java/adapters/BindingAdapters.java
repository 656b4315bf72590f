package adapters;

import android.widget.TextView;

/** The binding adapters the row bindings call from their executeBindings. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
