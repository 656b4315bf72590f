package adapters;

import android.widget.TextView;

/**
 * Binding adapters the generated bindings call.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
