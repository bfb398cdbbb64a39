package ru.elsator

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elsator.ads.common.AdRequest
import ru.elsator.ads.error.AdError
import ru.elsator.ads.instream.InstreamAd
import ru.elsator.ads.instream.InstreamAdLoadListener
import ru.elsator.ads.instream.InstreamAdLoader
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.app.StartTestApp
import standin.AdExchangeStandin

/** The ad SDK's instream loader, with the SDK as App's start initialises it, against the exchange stand-in. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class InstreamAdLoaderTest {

    @Test
    fun aVideoPlacementLoadsItsVastAdAndAPlacementWithoutVideoReportsNoAds() {
        val loaded = mutableListOf<InstreamAd>()
        val failed = mutableListOf<AdError>()
        val listener = object : InstreamAdLoadListener {
            override fun onAdLoaded(ad: InstreamAd) { loaded += ad }
            override fun onAdFailedToLoad(error: AdError) { failed += error }
        }
        InstreamAdLoader(listener).load(AdRequest.Builder(2001).build())
        // 1001 is a banner placement: the exchange has no video for it
        InstreamAdLoader(listener).load(AdRequest.Builder(1001).build())
        await { loaded.size + failed.size == 2 }
        assertEquals(1, loaded.single().videoCount)
        assertTrue(failed.single().toString(), failed.single() is AdError.NoAds)
        assertTrue(AdExchangeStandin.get().requests().any { "\"placement_id\":2001" in it && "\"required_ad_type\":\"video\"" in it })
    }

    private fun await(condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }
}
