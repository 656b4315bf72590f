/*
 * Binds the settings list to three row kinds: the notification row, an ad row and plain setting
 * rows. getItemViewType picks the kind from the item's title, getItemLayoutId maps it to a layout,
 * and onCreateViewHolder picks the holder from the inflated binding class, so these three methods
 * must stay in step. Each bind attaches a click listener that forwards the item to clickAction,
 * and onViewRecycled undoes per-row changes before a holder is reused.
 */
package app.settings2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.dalratra.darkmode.R;

import app.ads.AdsManager;
import app.base.ListAdapterBase;
import app.base.ViewHolderBase;
import app.model.Item;
import app.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.ActivityFrameBinding;
import ui.ItemMarketBinding;
import ui.ItemSwitchBinding;

public final class SettingsAdapter extends ListAdapterBase<ViewDataBinding, Item, ViewHolderBase<ViewDataBinding>> {

    /**
     * Used both for layout inflation and to look up the localized strings that row kinds and
     * switch states are matched against.
     */
    public final Context context;
    /**
     * May be null; ad rows then stay empty.
     */
    public final AdsManager adsManager;
    public final Function1<Item, Unit> clickAction;

    public SettingsAdapter(Context context, AdsManager adsManager, SettingsActionHandler clickAction) {
        super(new SettingsDiffCallback());
        this.context = context;
        this.adsManager = adsManager;
        this.clickAction = clickAction;
    }

    @Override
    public final int getItemViewType(int position) {
        // Titles are compared with localized strings: a row titled with R.string.notifications
        // gets type 1, one titled with R.string.ad gets 3, and every other row gets 2, so a title
        // change in resources changes the row kind.
        Item item = getItem(position);
        int type;
        if (Intrinsics.areEqual(item.title, context.getString(R.string.notifications))) {
            type = 1;
        } else if (Intrinsics.areEqual(item.title, context.getString(R.string.ad))) {
            type = 3;
        } else {
            type = 2;
        }
        return type;
    }

    @Override
    public final LayoutInflater getLayoutInflater() {
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        return inflater;
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        // Type 1 gives item_setting_notification, 2 gives item_setting, and any other value, which
        // here means 3, gives item_ad.
        return viewType != 1 ? (viewType != 2 ? R.layout.item_ad : R.layout.item_setting) : R.layout.item_setting_notification;
    }

    @Override
    public final ViewHolderBase<ViewDataBinding> onCreateViewHolder(ViewDataBinding binding) {
        // Holders are chosen by binding class rather than view type; a binding of any other class
        // is cast to ItemSwitchBinding and throws ClassCastException if it is not one.
        ViewHolderBase holder = binding instanceof ItemMarketBinding
                ? new NotificationViewHolder((ItemMarketBinding) binding)
                : binding instanceof ActivityFrameBinding
                ? new AdViewHolder((ActivityFrameBinding) binding)
                : new SettingViewHolder((ItemSwitchBinding) binding);
        return holder;
    }

    @Override
    public final void onViewRecycled(ViewHolderBase<ViewDataBinding> holder) {
        ViewHolderBase viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // Text is cleared and dividers shown again, since bind hides the divider only on the last
        // row and otherwise leaves it as it was; ad containers are emptied so the next bind starts
        // with no ad views.
        View view;
        if (viewHolder instanceof SettingViewHolder) {
            ItemSwitchBinding switchBinding = ((SettingViewHolder) viewHolder).binding;
            switchBinding.titleView.setText(null);
            switchBinding.subtitleView.setText(null);
            switchBinding.iconView.setImageResource(R.drawable.ic_unchecked);
            view = switchBinding.divider;
            Intrinsics.checkNotNullExpressionValue(view, "divider");
            ViewUtils.show(view);
        } else if (viewHolder instanceof NotificationViewHolder) {
            ItemMarketBinding notificationBinding = ((NotificationViewHolder) viewHolder).binding;
            notificationBinding.titleView.setText(null);
            notificationBinding.subtitleView.setText(null);
            view = notificationBinding.divider;
            Intrinsics.checkNotNullExpressionValue(view, "divider");
            ViewUtils.show(view);
        } else if (viewHolder instanceof AdViewHolder) {
            ((AdViewHolder) viewHolder).binding.adUnifiedContainer.removeAllViews();
        }
    }

    /**
     * areContentsTheSame compares whole items with equals; areItemsTheSame compares only id.
     */
    public static final class SettingsDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Item oldSetting = (Item) oldItem;
            Item newSetting = (Item) newItem;
            return Intrinsics.areEqual(oldSetting, newSetting);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Item oldSetting = (Item) oldItem;
            Item newSetting = (Item) newItem;
            // Matching ids let DiffUtil treat an edited row as the same row and update it in place
            // rather than remove and insert it.
            return oldSetting.id == newSetting.id;
        }
    }

    public final class AdViewHolder extends ViewHolderBase<ActivityFrameBinding> {

        public final ActivityFrameBinding binding;

        @Override
        public final void bind(int position) {
            // Asks the ads manager to load a native ad with the argument 2 into this row's
            // container, passing the stateless AdRefreshAction and AdDismissAction callbacks.
            AdsManager adsManager = SettingsAdapter.this.adsManager;
            if (adsManager != null) {
                FrameLayout adContainer = binding.adUnifiedContainer;
                Intrinsics.checkNotNullExpressionValue(adContainer, "binding.adUnifiedContainer");
                adsManager.loadNativeAd(2, adContainer, AdRefreshAction.INSTANCE, AdDismissAction.INSTANCE);
            }
        }

        public AdViewHolder(ActivityFrameBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public final class NotificationViewHolder extends ViewHolderBase<ItemMarketBinding> {

        public final ItemMarketBinding binding;

        @Override
        public final void bind(int position) {
            SettingsAdapter adapter = SettingsAdapter.this;
            Item itemToBind = adapter.getItem(position);
            binding.setItem(itemToBind);
            binding.executePendingBindings();
            // The last row has no divider
            if (position == adapter.getItemCount() - 1) {
                View view = binding.divider;
                Intrinsics.checkNotNullExpressionValue(view, "divider");
                view.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new NotificationClickListener(adapter, itemToBind));
        }

        public NotificationViewHolder(ItemMarketBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }

    public final class SettingViewHolder extends ViewHolderBase<ItemSwitchBinding> {

        public final ItemSwitchBinding binding;

        @Override
        public final void bind(int position) {
            SettingsAdapter adapter = SettingsAdapter.this;
            Item itemToBind = adapter.getItem(position);
            binding.setItem(itemToBind);
            binding.executePendingBindings();
            // The checked icon appears only when the item's value equals the localized R.string.on
            // text; any other value, including null, shows the unchecked icon.
            int icon = Intrinsics.areEqual(itemToBind.value, adapter.context.getString(R.string.on)) ? R.drawable.ic_checked : R.drawable.ic_unchecked;
            binding.iconView.setImageResource(icon);
            itemView.setOnClickListener(new SettingClickListener(adapter, itemToBind));
        }

        public SettingViewHolder(ItemSwitchBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
