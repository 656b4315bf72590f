/*
 * Builds menu items through MoreViewModel's repository, with setLoading called before and after.
 * Any exception goes to handleError instead of the second setLoading.
 */
package app.more.fetch

import com.dalratra.darkmode.viewmodel.more.MoreViewModel

class FetchMoreItems(
    private val viewModel: MoreViewModel
) {

    suspend fun execute() {
        try {
            viewModel.setLoading()
            viewModel.repository.buildMenuItems()
            viewModel.setLoading()
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }
}
