/*
 * Drives MarketPlaceAppLoader over a MainViewModel built on a fake repository. The fake publishes
 * one fixed App, or throws the stored failure when one is set. Observing appResult records the
 * Resource types in order, once for a successful run and once for a failing one.
 */
package app.main.marketplace

import androidx.lifecycle.MutableLiveData
import app.marketplace.MarketPlaceRepository
import com.dalratra.darkmode.model.data.Resource
import com.dalratra.darkmode.model.data.aide.App
import com.dalratra.darkmode.viewmodel.main.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketPlaceAppLoaderTest {

    private val app = App()
    private var failure: Exception? = null
    private val repository = object : MarketPlaceRepository {
        val live = MutableLiveData<App>()
        override fun getAppsLiveData() = live
        // The failure is thrown before anything is published. Otherwise the app is set on the live
        // data synchronously.
        override suspend fun fetchMarketPlaceApps() {
            failure?.let { throw it }
            live.value = app
        }
    }

    @Test
    fun publishesLoadingThenTheAppOrTheError() {
        val viewModel = MainViewModel(repository)
        val results = mutableListOf<Resource<App>>()
        // observeForever needs no lifecycle, so every value appResult emits is recorded in order.
        viewModel.appResult.observeForever { results.add(it) }

        runBlocking { MarketPlaceAppLoader(viewModel).execute() }
        // Comparing simple class names pins the order Loading, Success, Loading without depending
        // on Resource's equality.
        assertEquals(listOf("Loading", "Success", "Loading"), results.map { it.javaClass.simpleName })
        assertEquals(true, results[0].loading)
        assertSame(app, results[1].data)

        results.clear()
        // The same view model and repository are reused. Only the failure changes, and results
        // were cleared, so the indexes start from 0 again.
        failure = IllegalStateException("no apps")
        runBlocking { MarketPlaceAppLoader(viewModel).execute() }
        assertEquals(listOf("Loading", "Loading", "Error"), results.map { it.javaClass.simpleName })
        assertSame(failure, results[2].exception)
    }
}
