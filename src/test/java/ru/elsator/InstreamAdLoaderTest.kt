/*
 * Robolectric tests of InstreamAdLoader, run after the app's start has set up the SDK. The first
 * test loads placements 2001 and 1001 and checks one ad, one NoAds error and the request sent for
 * 2001. The second test plays a loaded ad into a hand-built container and feeds the player's
 * progress by hand. It checks that the action button turns into a skip button, and that clicking
 * it sends a skip tracking request. Results arrive through listeners, so both tests poll with
 * await.
 */
package ru.elsator

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.elsator.ads.common.AdRequest
import ru.elsator.ads.error.AdError
import ru.elsator.ads.error.AdException
import ru.elsator.ads.instream.InstreamAd
import ru.elsator.ads.instream.InstreamAdLoadListener
import ru.elsator.ads.instream.InstreamAdLoader
import ru.elsator.ads.instream.InstreamAdPlaybackListener
import ru.elsator.ads.instream.VideoAd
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
        // Both loads share this listener, so results are collected in whatever order they arrive.
        val listener = object : InstreamAdLoadListener {
            override fun onAdLoaded(ad: InstreamAd) { loaded += ad }
            override fun onAdFailedToLoad(error: AdError) { failed += error }
        }
        InstreamAdLoader(listener).load(AdRequest.Builder(2001).build())
        // 1001 is a banner placement: the exchange has no video for it
        InstreamAdLoader(listener).load(AdRequest.Builder(1001).build())
        // Waits for two results of any mix; the lines below check the mix.
        await { loaded.size + failed.size == 2 }
        // single() also asserts that exactly one ad loaded. That ad holds one video.
        assertEquals(1, loaded.single().videoCount)
        // The error's text is the assertion message, so an unexpected error type shows up in the
        // failure.
        assertTrue(failed.single().toString(), failed.single() is AdError.NoAds)
        // The request for 2001 must carry its placement id and the video ad type, both matched as
        // raw JSON substrings.
        assertTrue(AdExchangeStandin.get().requests().any { "\"placement_id\":2001" in it && "\"required_ad_type\":\"video\"" in it })
    }

    @Test
    fun theActionButtonBecomesASkipButtonThatTracksTheSkipAndEndsTheAd() {
        var ad: InstreamAd? = null
        InstreamAdLoader(object : InstreamAdLoadListener {
            override fun onAdLoaded(loadedAd: InstreamAd) { ad = loadedAd }
            override fun onAdFailedToLoad(error: AdError) = Unit
        }).load(AdRequest.Builder(2001).build())
        await { ad != null }
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        // Three plain TextViews carry the badge, info and action-button ids. The button's text is
        // read later.
        listOf(R.id.adBadge, R.id.adInfo, R.id.adActionBtn).forEach { container.addView(TextView(context).apply { id = it }) }
        val button = container.findViewById<TextView>(R.id.adActionBtn)
        // the app's listener asks for the skip button once 5 s have played
        ad!!.setInstreamAdPlaybackListener(object : InstreamAdPlaybackListener {
            override fun onStarted() = Unit
            override fun onComplete() = Unit
            override fun onFailed(adException: AdException) = Unit
            override fun onVideoAdStarted(video: VideoAd) = Unit
            override fun onVideoAdError(video: VideoAd, error: String) = Unit
            override fun onVideoAdImpression(video: VideoAd) = Unit
            override fun onVideoAdClicked(video: VideoAd) = Unit
            override fun onVideoAdTimeLeftChange(video: VideoAd, timeLeft: Float) = Unit
            override fun onVideoAdPaused(video: VideoAd) = Unit
            override fun onVideoAdResumed(video: VideoAd) = Unit
            override fun onVideoAdCompleted(video: VideoAd) = Unit
            // With the ticks fed below, 3000 returns false and 6000 returns true.
            override fun onVideoTimeUpdated(current: Int, total: Int) = current >= 5000
        })
        ad!!.attachPlayerView(container)
        ad!!.start()
        // Right after start, the button shows the default action text.
        assertEquals(context.getString(R.string.buzz_ads_default_action_button_text), button.text.toString())
        // Robolectric decodes no video: the player's progress ticks are given as its ticker gives them
        val player = (ad as InstreamAdImpl).player!!.listener as VideoPlayerListener
        // 3 s of 20 s is below the 5 s mark, so after the looper drains the text must still be the
        // default.
        player.onTimeUpdated(3000, 20000)
        repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(context.getString(R.string.buzz_ads_default_action_button_text), button.text.toString())
        // 6 s passes the mark. The text change may be posted, hence the wait.
        player.onTimeUpdated(6000, 20000)
        await { button.text.toString() == context.getString(R.string.buzz_ads_skip) }
        button.performClick()
        // The skip must send a tracking URL ending in /skip and leave the container with its three
        // original children.
        await { AdExchangeStandin.get().tracking().any { it.endsWith("/skip") } && container.childCount == 3 }
    }

    /**
     * Same polling as the app test: up to 400 rounds of five 20 ms looper steps plus a 50 ms
     * sleep, then one final check.
     */
    private fun await(condition: () -> Boolean) {
        repeat(400) {
            if (condition()) return
            repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            // Swallows only the IllegalStateException with this exact message; everything else
            // propagates.
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
