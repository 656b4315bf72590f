/*
 * Binds languages into item_language rows through the shared list adapter base. Each holder pushes
 * its Language into the binding, applies it at once and installs a LanguageItemClickListener that
 * holds this adapter and that language. The diff callback keys rows by id.
 */
package recreation;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import app.base.ListAdapterBase;
import app.base.ViewHolderBase;

import com.dalratra.darkmode.R;
import com.dalratra.darkmode.model.data.aide.Language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ItemLanguageBinding;

/**
 * The language rows; a tap on a row hands its language to {@link #itemClickListener}. The mark
 * moves by the repository changing the languages in place, so rows are compared by id.
 */
public final class LanguagesAdapter extends ListAdapterBase<ItemLanguageBinding, Language, LanguagesAdapter.LanguageViewHolder> {
    public final Context context;
    /**
     * This field is public and not final. The row listener receives the adapter itself, not this
     * function.
     */
    public Function1<Language, Unit> itemClickListener;

    public LanguagesAdapter(Context context, Function1<Language, Unit> itemClickListener) {
        super(new LanguageDiffCallback());
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        // There is a single row type, so viewType is ignored.
        return R.layout.item_language;
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ItemLanguageBinding binding) {
        return new LanguageViewHolder(binding);
    }

    public final class LanguageViewHolder extends ViewHolderBase<ItemLanguageBinding> {
        public final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            Language itemToBind = getItem(position);
            binding.setLanguage(itemToBind);
            // Applying now means a recycled row does not show its previous language until the next
            // frame.
            binding.executePendingBindings();
            // A new listener is made on every bind, so it carries the language now at this
            // position.
            binding.getRoot().setOnClickListener(new LanguageItemClickListener(LanguagesAdapter.this, itemToBind));
        }
    }

    public static final class LanguageDiffCallback extends DiffUtil.ItemCallback<Language> {
        @Override
        public final boolean areItemsTheSame(Language oldItem, Language newItem) {
            // Equal ids make DiffUtil treat the entries as one row that can move or update, not as
            // a removal plus an insertion.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public final boolean areContentsTheSame(Language oldItem, Language newItem) {
            // Any inequality under Language.equals makes DiffUtil rebind the row.
            return oldItem.equals(newItem);
        }
    }
}
