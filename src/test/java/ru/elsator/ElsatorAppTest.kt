/*
 * Robolectric tests that start the app and follow the ad SDK end to end. They check that its init
 * event reaches MetricsIntakeStandin, that the route tab's banner slots fill or stay empty
 * according to what AdExchangeStandin answers, and that a banner still shows after one of its
 * images fails. Two WebView shadows make loadDataWithBaseURL report a finished page, and the
 * second reports an image error first. The await helper polls while idling the main looper. The
 * tolerant helper swallows one specific IllegalStateException from looper and lifecycle steps.
 */
package ru.elsator

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import ru.elsator.ads.banner.view.BannerAdView
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import standin.AdExchangeStandin
import standin.MetricsIntakeStandin

/** The device's WebView engine: a page given to the view finishes loading. */
@Implements(WebView::class)
open class LoadingWebViewShadow : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // The page-load callbacks fire before the data is recorded, so a client waiting for the
        // page to finish sees it finish.
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}

/** As [LoadingWebViewShadow], but an image of the page fails to load before the page finishes. */
@Implements(WebView::class)
class ImageFailingWebViewShadow : LoadingWebViewShadow() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        val image = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("https://images.ads.example/banner.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        val unreachable = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        // The error reaches the view's client with a null view, for a sub-resource request that is
        // not for the main frame, and with a host-lookup failure. It arrives before the page load
        // is reported.
        webViewClient.onReceivedError(null, image, unreachable)
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}

/** The ad SDK as the started app runs it: App's start initialises it, the route tab's BDUI area shows its banners. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class, shadows = [LoadingWebViewShadow::class])
class ElsatorAppTest {

    @Test
    fun appStartInitialisesTheSdkWhoseEventsReachTheIntake() {
        // Parses every upload body as a ListMessageRequest and keeps the messages whose event name
        // is the SDK's in-app init event. It is re-evaluated on each poll, so later uploads count.
        val initEvents = {
            MetricsIntakeStandin.get().uploads().flatMap { ListMessageRequest.parseFrom(it.body).messageRequestList }
                .filter { it.mmEvent.maEvent == "sdk-init-in_app" }
        }
        // Both conditions must hold, so the wait covers the event's upload and not just the
        // initializer's flag.
        await { AdsSdkInitializer.initialized && initEvents().isNotEmpty() }
        assertTrue(AdsSdkInitializer.getSdk().getProperty(AdApi::class) is AdApi)
    }

    @Test
    fun routeTabAdBlocksShowTheExchangeBannerAndLeaveANoFillSlotEmpty() {
        val main = openMain()
        // Walks the whole tree on each call, so slots added after an earlier poll are found.
        val slots = { main.window.decorView.all().filterIsInstance<BannerAdView>().toList() }
        // A slot counts as filled once a WebView appears anywhere beneath it.
        val filled = { slots().firstOrNull { slot -> slot.all().any { it is WebView } } }
        // the area's two ad blocks: placement 1001 has a banner at the exchange, 4040 none
        await { slots().size == 2 && filled() != null && AdExchangeStandin.get().requests().any { "\"placement_id\":4040" in it } }
        // single() also asserts that the filled slot holds exactly one WebView.
        // lastLoadDataWithBaseURL is the banner page the shadow recorded.
        val page = shadowOf(filled()!!.all().filterIsInstance<WebView>().single()).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("Advertisement"))
        assertTrue(AdExchangeStandin.get().requests().any { "\"placement_id\":1001" in it })
        // Twenty more rounds of five 20 ms looper steps advance 2 s of looper time, so delayed
        // posts for the empty slot run first.
        repeat(20) { idle() }
        // Exactly one slot is left without children: the one for placement 4040.
        assertEquals(1, slots().count { it.childCount == 0 })
        assertFalse(main.isFinishing)
    }

    @Test
    @Config(shadows = [ImageFailingWebViewShadow::class])
    fun aBannerWhoseImageFailsToLoadIsStillShown() {
        val main = openMain()
        await { main.window.decorView.all().filterIsInstance<BannerAdView>().any { slot -> slot.all().any { it is WebView } } }
    }

    private fun openMain(): MainScreenActivity {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // The splash activity is only created and watched. The test waits for the Intent the
        // splash starts and builds the main screen from that Intent.
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        var next: Intent? = null
        await { next = shadowOf(splash).nextStartedActivity; next != null }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        // Each lifecycle step runs through tolerant on its own, so the known exception in one step
        // does not skip the steps after it.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    /**
     * Pre-order, depth-first walk: first the view, then each child's subtree in index order. A
     * view that is not a group yields only itself.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    private fun await(condition: () -> Boolean) {
        // Up to 400 polls. Each poll advances the looper by 100 ms and sleeps 50 ms of real time
        // so that background threads can progress. That is about 20 s of real time in all.
        repeat(400) {
            if (condition()) return
            idle()
            Thread.sleep(50)
        }
        // One last check runs after the loop, so a condition met on the final idle still passes.
        // Otherwise the test fails with "timed out".
        assertTrue("timed out", condition())
    }

    // frames and delayed posts run as time passes
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            // Only an IllegalStateException with exactly this message is swallowed. Any other
            // message or exception type fails the test.
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
