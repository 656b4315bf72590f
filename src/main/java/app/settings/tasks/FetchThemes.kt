/*
 * Loads themes through the settings repository, calling setLoading before and after, and passes
 * any exception to handleError.
 */
package app.settings.tasks

import app.settings.SettingsRepositoryImp
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel

class FetchThemes(
    private val viewModel: SettingsViewModel
) {
    suspend fun execute() {
        try {
            viewModel.setLoading()
            (viewModel.repository as SettingsRepositoryImp).loadThemes()
            viewModel.setLoading()
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }
}
