package app.marketplace

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketPlaceRepositoryImpTest {

    @Test
    fun keepsThePickedAppForThirtySeconds() {
        val repository = MarketPlaceRepositoryImp(ApplicationProvider.getApplicationContext())
        val published = mutableListOf<Any?>()
        repository.getAppsLiveData().observeForever { published.add(it) }
        // the time of the last pick, as the repository compares it with Date().time
        val lastFetch = MarketPlaceRepositoryImp::class.java.getDeclaredField("lastFetchTime").apply { isAccessible = true }

        runBlocking { repository.fetchMarketPlaceApps() }
        val picked = repository.getAppsLiveData().value!!
        assertTrue(picked.packageName.startsWith("com.example."))
        val pickedAt = lastFetch.getLong(repository)

        // within the interval: the same app is published again, no new pick
        runBlocking { repository.fetchMarketPlaceApps() }
        // Three values: the one held when observation began, then one per fetch.
        assertEquals(3, published.size)
        assertSame(picked, published.last())
        assertEquals(pickedAt, lastFetch.getLong(repository))

        // 30 seconds later: a new pick (which may be the same app)
        lastFetch.setLong(repository, pickedAt - 30_000L)
        runBlocking { repository.fetchMarketPlaceApps() }
        // A new pick stamps the current time, which is never before pickedAt.
        assertTrue(lastFetch.getLong(repository) >= pickedAt)
    }
}
