/*
 * Creates the screen view models. create matches the requested class exactly and builds the
 * matching view model over a new repository or state object. forFragment returns a factory tied to
 * the fragment's activity application.
 */
package viewmodels

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.marketplace.MarketPlaceRepositoryImp
import com.dalratra.darkmode.viewmodel.main.MainViewModel
import app.more.MoreRepository
import com.dalratra.darkmode.viewmodel.more.MoreViewModel
import app.settings.SettingsRepositoryImp
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel
import com.dalratra.darkmode.viewmodel.feedback.FeedbackViewModel
import state.FeedbackState

/**
 * The app's one view-model factory: it builds each screen's view model over its repository. The
 * fragments take their shared view models from the host activity's store with this factory.
 */
class ViewModelFactories(private val application: Application) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        MainViewModel::class.java -> MainViewModel(MarketPlaceRepositoryImp(application))
        MoreViewModel::class.java -> MoreViewModel(MoreRepository(application))
        // The application must be the app's own Application class to supply preferences; any other
        // Application throws a ClassCastException here.
        SettingsViewModel::class.java -> SettingsViewModel(SettingsRepositoryImp(application, (application as com.dalratra.darkmode.Application).preferences))
        // Each FeedbackViewModel gets a new FeedbackState, so all form options start out null.
        FeedbackViewModel::class.java -> FeedbackViewModel(FeedbackState())
        else -> throw IllegalArgumentException("Unknown view model " + modelClass.name)
    } as T

    companion object {
        @JvmStatic
        fun forFragment(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
            ViewModelFactories(fragment.requireActivity().application)
    }
}
