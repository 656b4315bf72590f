/*
 * Shows the More menu list and acts on taps on its rows. onCreateView inflates the layout.
 * onViewCreated then builds a MoreAdapter from the application's ads manager and onItemClick, and
 * watches the activity-scoped MoreViewModel's state. A null state starts FetchMoreItems, and a
 * list is handed to the adapter. onItemClick turns each menu id into a tab switch, a navigation
 * action, a share chooser or a browser page.
 */
package com.dalratra.darkmode.view.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.more.fetch.FetchMoreItems
import base.BaseFragment
import base.BaseViewModel
import com.dalratra.darkmode.Application
import com.dalratra.darkmode.R
import com.dalratra.darkmode.view.main.MainActivity
import com.dalratra.darkmode.viewmodel.more.MoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.MenuItem
import ui.ListMoreBinding

/**
 * The third tab: the More menu. Its view model lives in the host activity's store, so the menu is
 * built once and kept across tab switches.
 */
class MoreFragment : BaseFragment() {

    private lateinit var binding: ListMoreBinding
    private lateinit var adapter: MoreAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The application object must be the app's own Application class, or this cast throws.
        adapter = MoreAdapter((requireActivity().application as Application).adsManager, ::onItemClick)
        binding.moreList.adapter = adapter
        val viewModel = getViewModel()
        // Null means not built yet: the build publishes with setValue, so it runs on the main thread.
        viewModel.state.observe(viewLifecycleOwner, Observer<Any?> { items ->
            if (items == null) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { FetchMoreItems(viewModel).execute() }
            } else {
                // The observer is typed Any?, so the list type is not checked here and is assumed
                // from what the view model publishes.
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(items as List<MenuItem>)
            }
        })
    }

    /**
     * This returns the same activity-held instance as getViewModel, so the base fragment and this
     * fragment work on one view model.
     */
    override fun provideViewModel(): BaseViewModel = getViewModel()

    /**
     * Each call asks the activity's store under the same class key, so it returns one shared
     * instance. It throws if the fragment is not attached.
     */
    fun getViewModel(): MoreViewModel = ViewModelProvider(requireActivity())[MoreViewModel::class.java]

    private fun onItemClick(item: MenuItem) {
        // Ids with no branch here, such as the ad and version rows, do nothing.
        when (item.id) {
            // Settings is reached by selecting its bottom-nav tab on the host, so this requires
            // the host to be MainActivity.
            MoreAdapter.SETTINGS_ID -> (requireActivity() as MainActivity).binding.bottomNav.selectedItemId = R.id.dest_settings
            MoreAdapter.FEEDBACK_ID -> findNavController().navigate(R.id.action_dest_more_to_dest_feedback)
            MoreAdapter.PRIVACY_POLICY_ID -> openPage(getString(R.string.privacy_policy_url))
            MoreAdapter.SHARE_ID -> {
                // The shared text is the share_text string formatted with this app's store link.
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, storeLink()))
                startActivity(Intent.createChooser(send, getString(R.string.share)))
            }
            MoreAdapter.RATE_US_ID -> openPage(storeLink())
            MoreAdapter.MORE_APPS_ID -> openPage(getString(R.string.more_apps_url))
        }
    }

    /**
     * The store_link format takes the package name, so the link follows whatever package the app
     * is installed under.
     */
    private fun storeLink(): String = getString(R.string.store_link, requireContext().packageName)

    private fun openPage(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
