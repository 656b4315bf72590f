package base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dalratra.darkmode.Application
import dagger.hilt.internal.GeneratedComponentManager
import prefs.AppPreferences
import viewmodels.ViewModelFactories
import java.util.Locale

/**
 * Base of the app's activities: runs in the saved language and theme, hosts the Hilt fragments'
 * components and hands its view-model factory to the fragments that share its view models.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any>, MessageHost {

    private val component = ActivityComponent()

    abstract fun getViewModel(): BaseViewModel?

    abstract fun setupObservers()

    override fun attachBaseContext(newBase: Context) {
        // "default" or nothing saved: the device's language
        val lang = AppPreferences(newBase).sharedPreferences.getString("lang", null)
        if (lang == null || lang == "default") {
            super.attachBaseContext(newBase)
            return
        }
        // The saved code becomes the process default too, so Locale-based formatting outside this
        // context follows it.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        // The locale is applied in attachBaseContext, before the activity reads any resource.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The night mode is set before super.onCreate, so AppCompat applies it as the activity is
        // created.
        Application.applyTheme((application as Application).preferences)
        super.onCreate(savedInstanceState)
        // The result is unused; the call makes the subclass create its view model before its
        // observers are set up.
        getViewModel()
        setupObservers()
    }

    override fun generatedComponent(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories(application)

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
