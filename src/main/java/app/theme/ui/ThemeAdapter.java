/*
 * Builds one row per theme option through the data-binding base adapter, inflating item_theme with
 * the adapter's own context. Each holder binds the option at its position and sets a click
 * listener made from this adapter and that option. DiffUtil pairs rows by id and redraws a row
 * when any field of its option differs.
 */
package app.theme.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;

import com.dalratra.darkmode.R;

import app.base.ListAdapterBase;
import app.base.ViewHolderBase;
import app.model.SwitchItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ItemThemeBinding;

/**
 * The theme options, one row each with its mark; a tap hands the row's option to onItemClick.
 */
public final class ThemeAdapter extends ListAdapterBase<ItemThemeBinding, SwitchItem, ThemeAdapter.ThemeViewHolder> {

    public final Context context;
    public final Function1<SwitchItem, Unit> onItemClick;

    public ThemeAdapter(Context context, ThemeSelectListener onItemClick) {
        super(new ThemeDiffCallback());
        this.context = context;
        // The ThemeSelectListener is kept as a Kotlin Function1, so that listener type must
        // implement it.
        this.onItemClick = onItemClick;
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        // Overrides the base class's null, so rows inflate with this context rather than the
        // list's.
        return LayoutInflater.from(context);
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        return R.layout.item_theme;
    }

    @Override
    public final ThemeViewHolder onCreateViewHolder(ItemThemeBinding binding) {
        return new ThemeViewHolder(binding);
    }

    public static final class ThemeDiffCallback extends DiffUtil.ItemCallback<SwitchItem> {

        @Override
        public final boolean areContentsTheSame(SwitchItem oldItem, SwitchItem newItem) {
            // SwitchItem is a data class, so equals compares id, name and checked; a toggled
            // checked flag rebinds the row.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(SwitchItem oldItem, SwitchItem newItem) {
            // Identity is the id alone, so a renamed or re-checked option keeps its row.
            return oldItem.id == newItem.id;
        }
    }

    public final class ThemeViewHolder extends ViewHolderBase<ItemThemeBinding> {

        public final ItemThemeBinding binding;

        public ThemeViewHolder(ItemThemeBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            SwitchItem itemToBind = getItem(position);
            binding.setSwitchItem(itemToBind);
            binding.executePendingBindings();
            // The listener is replaced on every bind, so a recycled row acts on the option it now
            // shows.
            itemView.setOnClickListener(new ItemClickListener(ThemeAdapter.this, itemToBind));
        }
    }
}
