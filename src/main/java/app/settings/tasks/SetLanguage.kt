/*
 * Selects the given language through the settings repository, calling setLoading before and after,
 * and passes any exception to handleError.
 */
package app.settings.tasks

import app.settings.SettingsRepositoryImp
import com.dalratra.darkmode.model.data.aide.Language
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel

class SetLanguage(
    private val viewModel: SettingsViewModel,
    private val language: Language,
) {
    suspend fun execute() {
        try {
            viewModel.setLoading()
            (viewModel.repository as SettingsRepositoryImp).selectLanguage(language)
            // Skipped when the cast or selectLanguage throws, because control jumps to
            // handleError.
            viewModel.setLoading()
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }
}
