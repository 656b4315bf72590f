/*
 * Serves one randomly chosen app from a list parsed once from the bundled apps.json asset. It
 * posts a new pick through the LiveData only when at least 30 seconds have passed since the last
 * pick.
 */
package app.marketplace

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalratra.darkmode.model.data.aide.App
import com.dalratra.darkmode.model.repository.marketplace.AppListToken
import kotlinx.coroutines.delay
import java.util.Date

class MarketPlaceRepositoryImp(
    private val context: Context
) : MarketPlaceRepository {

    private var lastFetchTime: Long = 0L
    private val refreshIntervalMillis: Long = 30_000L

    private val apps: ArrayList<App> = ArrayList()
    private val appsLiveData: MutableLiveData<App> = MutableLiveData(null)
    override fun getAppsLiveData() = appsLiveData

    override suspend fun fetchMarketPlaceApps() {

        // Load apps from assets, and parse the JSON list into App objects
        if (apps.isEmpty()) {
            delay(500L)
            val json = context.assets.open("apps.json").bufferedReader().use { it.readText() }
            apps.addAll(
                Gson().fromJson(
                    json,
                    AppListToken().type
                )
            )
        }
        val currentTime = Date().time
        val sinceLastFetch = currentTime - lastFetchTime
        // Because lastFetchTime starts at zero, the first call after loading always picks an app.
        // A call 10 seconds later only re-posts the current app, which notifies observers again,
        // and the pick may repeat the same app.
        if (apps.isNotEmpty() && sinceLastFetch >= refreshIntervalMillis) {
            // assign current timestamp
            lastFetchTime = currentTime
            // Get random app from apps cache
            appsLiveData.value = apps[(apps.indices).random()]
        } else {
            appsLiveData.value?.let { appsLiveData.value = it }
        }
    }
}
