package com.dalratra.darkmode.view.more

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdsManager
import app.base.ListAdapterBase
import app.base.ViewHolderBase
import com.dalratra.darkmode.R
import menu.MenuItem
import ui.AboutBindingBase
import ui.ActivityFrameBinding
import ui.ArrowItemBindingBase

/**
 * The More menu's rows: the ad entry (id 3) is a native ad container, the version entry (id 8) the
 * about row with the version text, every other entry an arrow row that reports its clicks.
 */
class MoreAdapter(
    private val adsManager: AdsManager?,
    private val onItemClick: (MenuItem) -> Unit
) : ListAdapterBase<ViewDataBinding, MenuItem, ViewHolderBase<ViewDataBinding>>(DiffCallback) {

    /**
     * The type follows the item's id, not its position, so the ad and version rows keep their
     * layouts wherever they sit.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).id) {
        AD_ID -> TYPE_AD
        VERSION_ID -> TYPE_ABOUT
        else -> TYPE_ARROW
    }

    override fun getItemLayoutId(viewType: Int): Int = when (viewType) {
        TYPE_AD -> R.layout.item_ad
        TYPE_ABOUT -> R.layout.item_about
        else -> R.layout.item_more
    }

    /**
     * Any binding other than the ad and about ones is cast to ArrowItemBindingBase, so item_more
     * must produce that binding or this throws.
     */
    override fun onCreateViewHolder(binding: ViewDataBinding): ViewHolderBase<ViewDataBinding> = when (binding) {
        is ActivityFrameBinding -> AdViewHolder(binding)
        is AboutBindingBase -> AboutViewHolder(binding)
        else -> ArrowViewHolder(binding as ArrowItemBindingBase)
    }

    /** A recycled ad row drops the ad it showed; the next bind loads a new one. */
    override fun onViewRecycled(holder: ViewHolderBase<ViewDataBinding>) {
        if (holder is AdViewHolder) {
            holder.binding.adUnifiedContainer.removeAllViews()
        }
    }

    inner class ArrowViewHolder(val binding: ArrowItemBindingBase) : ViewHolderBase<ViewDataBinding>(binding) {
        override fun bind(position: Int) {
            val item = getItem(position)
            binding.setItem(item)
            binding.executePendingBindings()
            // Set again on every bind, so a recycled row reports the item it shows now.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }

    /** The version row: nothing happens on a click. */
    inner class AboutViewHolder(val binding: AboutBindingBase) : ViewHolderBase<ViewDataBinding>(binding) {
        override fun bind(position: Int) {
            binding.setItem(getItem(position))
            binding.executePendingBindings()
        }
    }

    /** Without an ads manager the container stays empty. */
    inner class AdViewHolder(val binding: ActivityFrameBinding) : ViewHolderBase<ViewDataBinding>(binding) {
        override fun bind(position: Int) {
            // Each bind starts a new load into a container emptied on recycle. The completion
            // callback does nothing.
            adsManager?.loadNativeAd(2, binding.adUnifiedContainer, null) {}
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        /**
         * Rows match by id. Contents compare with the data class equals, which covers icon and
         * title.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
    }

    companion object {
        const val SETTINGS_ID = 1
        const val FEEDBACK_ID = 2
        const val AD_ID = 3
        const val PRIVACY_POLICY_ID = 4
        const val SHARE_ID = 5
        const val RATE_US_ID = 6
        const val MORE_APPS_ID = 7
        const val VERSION_ID = 8

        /**
         * These only need to be distinct from one another.
         */
        private const val TYPE_ARROW = 1
        private const val TYPE_ABOUT = 2
        private const val TYPE_AD = 3
    }
}
