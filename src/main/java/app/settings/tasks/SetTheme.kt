/*
 * Selects the given theme through the settings repository, calling setLoading before and after,
 * and passes any exception to handleError.
 */
package app.settings.tasks

import app.settings.SettingsRepositoryImp
import com.dalratra.darkmode.viewmodel.settings.SettingsViewModel
import app.model.SwitchItem

class SetTheme(
    private val viewModel: SettingsViewModel,
    private val theme: SwitchItem,
) {
    suspend fun execute() {
       try {
           viewModel.setLoading()
           (viewModel.repository as SettingsRepositoryImp).selectTheme(theme)
           // Skipped when the cast or selectTheme throws, because control jumps to handleError.
           viewModel.setLoading()
       } catch (e: Exception) {
           viewModel.handleError(e)
       }
    }
}
