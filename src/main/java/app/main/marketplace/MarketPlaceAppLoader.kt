/*
 * Runs the repository's marketplace fetch and reports progress on MainViewModel.appResult. It ends
 * in Loading(false) on success, or in Loading(false) and then Error when an exception is thrown.
 */
package app.main.marketplace

import com.dalratra.darkmode.model.data.Resource
import com.dalratra.darkmode.viewmodel.main.MainViewModel

class MarketPlaceAppLoader(
    private val viewModel: MainViewModel,
    ) {
  suspend fun execute() {
     try {
         // Loading(false) is only set if fetchMarketPlaceApps returns or throws.
         viewModel.appResult.value = Resource.Loading(true)
         viewModel.repository.fetchMarketPlaceApps()
         viewModel.appResult.value = Resource.Loading(false)
     } catch (e: Exception) {
         // Loading is cleared first, so the Error is the last value appResult holds.
         viewModel.appResult.value = Resource.Loading(false)
         viewModel.appResult.value = Resource.Error(e)
     }
  }
}
