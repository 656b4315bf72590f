package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder over its data binding; it binds the adapter's item at a position. */
public abstract class ViewHolderBase<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public ViewHolderBase(B binding) {
        // The row view is the binding's root, so the binding must not be null.
        super(binding.getRoot());
    }

    public abstract void bind(int position);
}
