package app.marketplace

import androidx.lifecycle.LiveData
import com.dalratra.darkmode.model.data.aide.App

/** The apps suggested on the home tab: the current pick, and a fetch that may pick anew. */
interface MarketPlaceRepository {
    fun getAppsLiveData(): LiveData<App>
    /**
     * This returns nothing; any new pick is published through the LiveData above.
     */
    suspend fun fetchMarketPlaceApps()
}
