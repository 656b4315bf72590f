/*
 * Builds and updates the settings screen's data: theme options, the language list and the row
 * items. Each is held in a LiveData that stays null until its loader first fills it. A selection
 * is written to shared preferences, applied to the in-memory list by flipping flags in place, and
 * mirrored into the matching settings row. Loaders skip work once their LiveData has a value, and
 * the selection methods do nothing until the matching list is loaded.
 */
package app.settings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dalratra.darkmode.R
import com.dalratra.darkmode.model.data.aide.Language
import app.model.Item
import app.model.SwitchItem
import com.dalratra.darkmode.model.repository.settings.LanguageListToken
import prefs.AppPreferences

class SettingsRepositoryImp(
    @JvmField val context: Context,
    @JvmField val preferences: AppPreferences
) : SettingsRepository {

    @JvmField val themeOptions: MutableLiveData<List<SwitchItem>> = MutableLiveData(null)
    @JvmField val languages: MutableLiveData<List<Language>> = MutableLiveData(null)
    @JvmField val settingItems: MutableLiveData<List<Item>> = MutableLiveData(null)

    override fun getThemeOptions() = themeOptions
    override fun getLanguages() = languages
    override fun getSettingItems() = settingItems

    override fun loadThemes() {
        if (themeOptions.value == null) {
            // map the saved night mode to a theme option id
            val savedTheme = when (preferences.sharedPreferences.getInt("theme", -1)) {
                AppCompatDelegate.MODE_NIGHT_NO -> 1
                AppCompatDelegate.MODE_NIGHT_YES -> 2
                else -> 0
            }
            val themes = arrayListOf(
                SwitchItem(
                    id = 0,
                    name = context.getString(R.string.system_default)
                ),
                SwitchItem(
                    id = 1,
                    name = context.getString(R.string.light)
                ),
                SwitchItem(
                    id = 2,
                    name = context.getString(R.string.dark)
                )
            )
            // Exactly one option is checked here, because every mapped id matches one of the three
            // items.
            themes.find { it.id == savedTheme }?.checked = true
            themeOptions.value = themes
        }
    }

    override fun loadLanguages() {
        if (languages.value == null) {
            val json = context.assets.open("languages.json").bufferedReader().use { it.readText() }
            val languageList: MutableList<Language>? = Gson().fromJson(
                json,
                LanguageListToken().type
            )
            // A null parse leaves the LiveData null, so the next call reads the asset again. An
            // empty list is stored and ends further loads.
            if (!languageList.isNullOrEmpty()) {
                val savedLanguage = preferences.sharedPreferences.getString("lang", null)
                // With no saved language, or the value default, the first entry is selected. A
                // saved code that matches no entry leaves every language unselected.
                if (savedLanguage != null && savedLanguage != "default") {
                    languageList.forEach {
                        it.selected = it.lang == savedLanguage
                    }
                } else {
                    languageList[0].selected = true
                }
            }
            languages.value = languageList
        }
    }

    override fun getNotificationText(): String {
        // The notification flag defaults to off when it was never stored.
        val notification = preferences.sharedPreferences.getBoolean("notification", false)
        return if (notification) {
            context.getString(R.string.on)
        } else {
            context.getString(R.string.off)
        }

    }

    override fun selectTheme(theme: SwitchItem) {
        // Nothing happens unless the list is loaded and some option is checked. Choosing the
        // option that is already checked skips the write and the LiveData update.
        themeOptions.value?.let { themes ->
            themes.find { it.checked }?.let { selectedTheme ->
                if (selectedTheme.id != theme.id) {
                    preferences.sharedPreferences.edit().putInt("theme", theme.id).apply()
                    themes.forEach {
                        it.checked = it.id == theme.id
                    }
                    // Reassigning the same list instance notifies observers of the in-place flag
                    // changes.
                    themeOptions.value = themes
                    updateThemeSetting(theme)
                }
            }
        }
    }

    override suspend fun getSelectedLanguageName(): String {
        if (languages.value == null) loadLanguages() //load languages if not loaded yet!
        // When no language is selected, including when the list is empty, the system default label
        // is returned.
        languages.value?.find { it.selected }?.let {
            return it.name
        }
        return context.getString(R.string.system_default)
    }

    override suspend fun getSelectedThemeName(): String {
        if (themeOptions.value == null) loadThemes() //load themes if not loaded yet!
        themeOptions.value?.find { it.checked }?.let {
            return it.name
        }
        return context.getString(R.string.system_default)
    }

    override fun selectLanguage(language: Language) {
        languages.value?.let { langs ->
            langs.find { it.selected }?.let { prevSelected ->
                if (prevSelected.id != language.id) {
                    preferences.sharedPreferences.edit().putString("lang", language.lang).apply()
                    langs.forEach {
                        it.selected = it.id == language.id
                    }
                    languages.value = langs
                    updateLanguageSetting(language)
                }
            }
        }
    }

    fun updateLanguageSetting(language: Language) {
        settingItems.value?.let { settings ->
            settings.find { it.title == context.getString(R.string.language) }?.let {
                it.value = language.name
            }
            settingItems.value = settings
        }
    }

    fun updateThemeSetting(theme: SwitchItem) {
        settingItems.value?.let { settings ->
            settings.find { it.title == context.getString(R.string.theme) }?.let {
                it.value = theme.name
            }
            settingItems.value = settings
        }
    }

    override suspend fun fetchSettingItems() {
        if (settingItems.value == null) {
            // Rows get fixed ids 1 to 4. Only the notifications row gets its value now, from the
            // stored flag, while the theme, language and ad rows start empty.
            val itemList = ArrayList<Item>()
            itemList.add(
                Item(
                    id = 1,
                    title = context.getString(R.string.notifications),
                    value = getNotificationText()
                )
            )
            itemList.add(
                Item(
                    id = 2,
                    title = context.getString(R.string.theme),
                    value = ""
                )
            )
            itemList.add(
                Item(
                    id = 3,
                    title = context.getString(R.string.language),
                    value = ""
                )
            )
            itemList.add(
                Item(
                    id = 4,
                    title = context.getString(R.string.ad),
                    value = ""
                )
            )
            settingItems.value = itemList
            // Both calls only make sure the lists are loaded; the settings screen's observers of
            // those lists write the selected names into the rows through updateThemeSetting and
            // updateLanguageSetting.
            getSelectedThemeName() //load themes if not loaded yet
            getSelectedLanguageName() //load languages if not loaded yet
        }
    }
}
