/*
 * The three getters hand out mutable observables that callers watch. The suspend members,
 * including the two that return the chosen theme's and language's names, must be called from a
 * coroutine or another suspend function.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.model.Item
import app.model.SwitchItem
import com.dalratra.darkmode.model.data.aide.Language

/** The settings screens' data: setting rows, theme options and languages, and the choices. */
interface SettingsRepository {
    fun getThemeOptions(): MutableLiveData<List<SwitchItem>>
    fun getLanguages(): MutableLiveData<List<Language>>
    fun getSettingItems(): MutableLiveData<List<Item>>
    fun loadThemes()
    fun loadLanguages()
    fun getNotificationText(): String
    fun selectTheme(theme: SwitchItem)
    suspend fun getSelectedLanguageName(): String
    suspend fun getSelectedThemeName(): String
    fun selectLanguage(language: Language)
    suspend fun fetchSettingItems()
}
