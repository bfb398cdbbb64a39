/*
 * Shared helpers for the survey tests. SurveySdk clears the SDK's per-process singletons through
 * reflection and starts it against a freshly reset server. It records the SDK's log lines, ready
 * flag and finished campaign ids through its listener. idleUntil advances the main looper in steps
 * until a condition holds. nodes, text and clickText find and click Compose semantics nodes inside
 * a dialog's views.
 */
package xyz.dramenia.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.uxfeedback.pub.sdk.UxFbOnEventsListener
import ru.uxfeedback.pub.sdk.UxFbSettings
import ru.uxfeedback.pub.sdk.UxFeedback
import standin.SurveyStandin

/**
 * The SDK as the app starts it, against the survey stand-in, with what the tests look at.
 */
internal class SurveySdk(appId: String = "etrains") {
    /**
     * Each log line the SDK passes to the lambda given to init.
     */
    val log = mutableListOf<String>()
    /**
     * Set to true once uxFbOnReady is called, and never reset.
     */
    var ready = false
    /**
     * Campaign ids in call order, positive when finished and negative when terminated.
     */
    val finished = mutableListOf<Int>()
    /**
     * Started and reset for each SurveySdk, so counts of answers and visits start from empty.
     */
    val server: SurveyStandin = SurveyStandin.get().also { it.start(); it.reset() }
    val app: Application = RuntimeEnvironment.getApplication()
    val sdk: UxFeedback

    init {
        // the SDK keeps one component per process; each test process-starts it anew
        SdkComponent.SdkComponentHolder::class.java.getDeclaredField("component").apply { isAccessible = true }
            .set(SdkComponent.SdkComponentHolder, null)
        // Clears the static sdk field, so that init builds a new instance for this test.
        UxFeedback::class.java.getDeclaredField("sdk").apply { isAccessible = true }.set(null, null)
        sdk = UxFeedback.init(app, appId, UxFbSettings(apiUrl = server.url()), Events(), { log.add(it) })
    }

    /**
     * The AppCompat theme is set before setup, since AppCompatActivity needs a Theme.AppCompat
     * theme.
     */
    fun activity(): ActivityController<AppCompatActivity> =
        Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            setup()
        }

    private inner class Events : UxFbOnEventsListener {
        override fun uxFbOnReady() { ready = true }
        override fun uxFbOnStartCampaign(campaignId: Int, eventName: String) = Unit
        override fun uxFbNoCampaignToStart(eventName: String) = Unit
        override fun uxFbOnFinishCampaign(campaignId: Int, eventName: String) { finished.add(campaignId) }
        /**
         * Stores -campaignId, so that a terminated campaign can be told apart from a finished one
         * in the same list.
         */
        override fun uxFbOnTerminateCampaign(campaignId: Int, eventName: String, terminatedPage: Int, totalPages: Int) { finished.add(-campaignId) }
        override fun uxFbOnFieldsEvent(campaignId: Int, eventName: String, fieldValues: Map<String, Array<String>>) = Unit
    }
}

/**
 * Runs the main looper (Volley answers, the dialogs) until [done], for up to [timeoutMs].
 */
internal fun idleUntil(timeoutMs: Long = 10_000, state: () -> Any? = { null }, done: () -> Boolean) {
    // Each round advances the main looper clock by 50 ms and then sleeps 20 ms of real time for
    // background threads.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // The failure message includes state(), for example the SDK log.
        if (System.currentTimeMillis() > end) fail("timed out: ${state()}")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/**
 * The merged semantics nodes of every composition under [view].
 */
internal fun nodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> view.semanticsOwner.rootSemanticsNode.let { root -> listOf(root) + root.descendants() }
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Depth-first and in pre-order: each child is followed by its own descendants.
 */
private fun SemanticsNode.descendants(): List<SemanticsNode> = children.flatMap { listOf(it) + it.descendants() }

/**
 * Joins the Text values with the default ", " separator, and gives an empty string when a node has
 * no Text.
 */
internal fun SemanticsNode.text(): String =
    config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

/**
 * Idles for one second before and after the click, so the content is laid out and the click's
 * effects are run.
 */
internal fun clickText(view: View, text: String) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    val node = nodes(view).firstOrNull { it.text().contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        ?: throw AssertionError("no $text in " + nodes(view).map { it.text() })
    // Clicks the first node in tree order whose text contains the given text and which has a click
    // action.
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
}
