package ru.elsator

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import ru.elsator.ads.ElsatorAds
import ru.elsator.ads.banner.BannerAdEventListener
import ru.elsator.ads.banner.view.BannerAdView
import ru.elsator.ads.common.AdRequest
import ru.elsator.ads.error.AdError
import ru.elsator.ads.common.ImpressionData
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest
import ru.torbetra.etrains.AppTestRunner
import standin.AdExchangeStandin
import standin.MetricsIntakeStandin

/** The device's WebView engine: a page given to the view finishes loading. */
@Implements(WebView::class)
class LoadingWebViewShadow : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }
}

@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class, shadows = [LoadingWebViewShadow::class])
class ElsatorAdsTest {

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** App.onAfterCreate's call; later calls in the same sandbox find the SDK already up. */
    private fun initSdk() {
        val done = CountDownLatch(1)
        ElsatorAds.init(RuntimeEnvironment.getApplication()) { done.countDown() }
        await { done.count == 0L || AdsSdkInitializer.mutex == null }
    }

    private class Listener : BannerAdEventListener {
        var failed: AdError? = null
        override fun onAdLoaded() {}
        override fun onAdFailed(adError: AdError) { failed = adError }
        override fun onImpression(impressionData: ImpressionData?) {}
        override fun onAdClicked() {}
        override fun onLeftApplication() {}
        override fun onReturnedToApplication() {}
    }

    /** As bdui's ElsatorContainer builds its slot. */
    private fun loadBanner(placementId: Int, listener: Listener): BannerAdView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return BannerAdView(activity).apply {
            activity.setContentView(this, FrameLayout.LayoutParams(960, 150))
            setSize(320, 50)
            setBannerAdEventListener(listener)
            loadAd(AdRequest.Builder(placementId).build())
        }
    }

    @Test
    fun initCompletesAndBuildsTheSdk() {
        initSdk()
        assertTrue(AdsSdkInitializer.initialized)
        assertTrue(AdsSdkInitializer.getSdk().getProperty(AdApi::class) is AdApi)
    }

    @Test
    fun initEventReachesTheAnalyticsIntake() {
        initSdk()
        val events = {
            MetricsIntakeStandin.get().uploads().flatMap { upload ->
                ListMessageRequest.parseFrom(upload.body).messageRequestList.map { upload.flowId to it.mmEvent }
            }
        }
        await { events().any { it.second.maEvent == "sdk-init-in_app" } }
        val (flowId, event) = events().first { it.second.maEvent == "sdk-init-in_app" }
        assertEquals("00000000-0000-4000-8000-000000000001", flowId)
        assertEquals("event", event.maEventType)
    }

    @Test
    fun bannerFromTheExchangeIsShown() {
        initSdk()
        val listener = Listener()
        val view = loadBanner(1001, listener)
        await { view.childCount > 0 || listener.failed != null }
        assertEquals(null, listener.failed)
        val web = generateSequence(listOf<android.view.View>(view)) { level ->
            level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().single()
        val page = shadowOf(web).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("Advertisement"))
        assertTrue(AdExchangeStandin.get().requests().any { it.contains("\"placement_id\":1001") })
    }

    @Test
    fun failedRequestLeavesTheSlotEmpty() {
        initSdk()
        val listener = Listener()
        // a placement the exchange has no banner for: no fill
        val view = loadBanner(4040, listener)
        await { listener.failed != null }
        assertEquals(0, view.childCount)
    }
}
