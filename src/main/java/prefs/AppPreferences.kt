package prefs

import android.content.Context
import android.content.SharedPreferences
import com.dalratra.darkmode.R

/** The app's one preferences file, named after the app, as the worker and the ads manager read it. */
class AppPreferences(context: Context) {
    /**
     * The file is named by the app_name string. Changing that string switches to a new, empty
     * file.
     */
    @JvmField
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
}
