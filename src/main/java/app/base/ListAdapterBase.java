package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * A list adapter whose rows are data-binding layouts: it inflates {@link #getItemLayoutId(int)}
 * for the view type and hands the binding to {@link #onCreateViewHolder(ViewDataBinding)}; each
 * holder binds itself by position.
 */
public abstract class ListAdapterBase<B extends ViewDataBinding, T, VH extends ViewHolderBase<B>> extends ListAdapter<T, VH> {

    public ListAdapterBase(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** The inflater for the rows; null takes the list's own. */
    public LayoutInflater getLayoutInflater() {
        // Null here; a subclass overrides this to inflate rows with a context other than the
        // list's.
        return null;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract VH onCreateViewHolder(B binding);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater();
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because the RecyclerView adds the row view itself.
        B binding = DataBindingUtil.inflate(inflater, getItemLayoutId(viewType), parent, false);
        return onCreateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The holder reads the item at this position through the adapter, so binding always uses
        // the current list.
        holder.bind(position);
    }
}
