/*
 * Inflates fragment_marketplace and labels the three mode rows from resource arrays indexed by
 * mode number. It marks the saved mode; a tap saves the new mode and sets the system night mode.
 * It watches the activity-scoped view model's app result to show or hide the suggested-app row.
 * Both the marketplace load and the native-ad load run in the view's lifecycle scope, so they stop
 * with the view.
 */
package com.dalratra.darkmode.view.main

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.main.marketplace.MarketPlaceAppLoader
import base.BaseFragment
import base.BaseViewModel
import com.dalratra.darkmode.R
import com.dalratra.darkmode.model.data.Resource
import com.dalratra.darkmode.model.data.aide.App
import com.dalratra.darkmode.viewmodel.main.MainViewModel
import kotlinx.coroutines.launch
import nativeads.loadMainNativeAd
import prefs.AppPreferences
import ui.FragmentModeBinding
import ui.ModeItemBindingBase

/**
 * The home tab: the three modes of the device (default, dark, AMOLED), a suggested app from the
 * marketplace and a native ad.
 */
class MainFragment : BaseFragment() {

    companion object {
        /** Preferences key of the chosen mode: [MODE_DEFAULT], [MODE_DARK] or [MODE_AMOLED]. */
        const val KEY_MODE = "mode"
        const val MODE_DEFAULT = 0
        const val MODE_DARK = 1
        const val MODE_AMOLED = 2
    }

    lateinit var binding: FragmentModeBinding
    private lateinit var preferences: AppPreferences
    /**
     * Shared with the activity, so the loaded app result survives this view being re-created.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marketplace, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Application.onCreate sets these preferences before any activity runs, so they are ready
        // here.
        preferences = (requireActivity().application as com.dalratra.darkmode.Application).preferences
        setupModes()

        // Observed with the view's lifecycle so a re-created view does not pile up observers. A
        // Success with null data also hides the row, through showApp.
        viewModel.appResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> showApp(result.data)
                is Resource.Error -> binding.marketplaceInclude.root.visibility = View.GONE
                // Loading leaves the row as it is: hidden until an app arrives.
                else -> {}
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { MarketPlaceAppLoader(viewModel).execute() }
        viewLifecycleOwner.lifecycleScope.launch { loadMainNativeAd(requireActivity(), this@MainFragment) }
    }

    /** Rows in mode order: default, dark, AMOLED. */
    private fun modeRows(): List<ModeItemBindingBase> = listOf(binding.modeDefault, binding.modeDark, binding.modeAmoled)

    private fun setupModes() {
        val names = intArrayOf(R.string.mode_default, R.string.mode_dark, R.string.mode_amoled)
        val descriptions = intArrayOf(R.string.mode_default_desc, R.string.mode_dark_desc, R.string.mode_amoled_desc)
        val logos = intArrayOf(R.drawable.bg_mode_default, R.drawable.bg_mode_dark, R.drawable.bg_mode_amoled)
        // The list index is the mode number, so the three arrays, modeRows and the MODE_ constants
        // must keep one order; for example, index 1 is the dark row with its name, text and logo.
        modeRows().forEachIndexed { mode, row ->
            row.tvModeName.setText(names[mode])
            row.tvModeDesc.setText(descriptions[mode])
            row.ivModeLogo.setImageResource(logos[mode])
            row.root.setOnClickListener { chooseMode(mode) }
        }
        // A missing key reads as MODE_DEFAULT, so the default row is marked on first run.
        markMode(preferences.sharedPreferences.getInt(KEY_MODE, MODE_DEFAULT))
    }

    private fun markMode(mode: Int) {
        // A stored value outside 0 to 2 matches no row, so every mark stays hidden.
        modeRows().forEachIndexed { index, row ->
            row.ivSelected.visibility = if (index == mode) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun chooseMode(mode: Int) {
        preferences.sharedPreferences.edit().putInt(KEY_MODE, mode).apply()
        markMode(mode)
        val uiModeManager = requireContext().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Dark and AMOLED both request system night mode and differ only in the saved value; for
        // example, choosing 2 stores 2 and sets MODE_NIGHT_YES.
        uiModeManager.nightMode = if (mode == MODE_DEFAULT) UiModeManager.MODE_NIGHT_NO else UiModeManager.MODE_NIGHT_YES
    }

    private fun showApp(app: App?) {
        val row = binding.marketplaceInclude
        if (app == null) {
            row.root.visibility = View.GONE
            return
        }
        row.tvAppName.text = app.name
        row.tvAppDesc.text = app.shortDesc
        // The icon names one of the app's drawables; anything else shows the placeholder shape.
        val icon = resources.getIdentifier(app.icon ?: "", "drawable", requireContext().packageName)
        row.ivAppIcon.setImageResource(if (icon != 0) icon else R.drawable.bg_app_icon_placeholder)
        row.root.setOnClickListener {
            // The package name fills the store_page_url format string.
            val page = Uri.parse(getString(R.string.store_page_url, app.packageName))
            startActivity(Intent(Intent.ACTION_VIEW, page))
        }
        // Shown only after its text, icon and click are set, so a half-filled row never appears.
        row.root.visibility = View.VISIBLE
    }
}
