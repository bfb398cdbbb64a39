/*
 * Drives the started app under Robolectric to the main screen, picks a bottom tab and reads the
 * Compose semantics tree of that tab's BDUI area to check its texts and the link its button opens.
 * Smaller tests cover the banner visibility cache, the request body the BDUI API sends and the
 * unit of section timestamps. startMain goes from a launcher intent to the splash, then to the
 * intent the splash starts, then through the main activity's lifecycle. Every wait goes through
 * await, which idles the main looper in 16 ms frames, and each step that may meet the doubly
 * finished broadcast runs through tolerant.
 */
package ru.torbetra.bdui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.create
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.bdui.data.api.BduiApi
import ru.torbetra.bdui.data.datasource.network.NetworkDataSource
import ru.torbetra.bdui.data.datasource.persistence.BlockVisibilityCache
import ru.torbetra.bdui.data.mapper.BduiContextMapper
import ru.torbetra.bdui.data.mapper.TimestampMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.ScreenName
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity

/** The BDUI areas of the main screen's tabs, from the started app and the BDUI stand-in. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class BduiAreaTest {

    @Test
    fun routeTabShowsItsAreaAndItsBannerButtonOpensTheLink() {
        val main = startMain(R.id.route_search_tab)
        val top = main.findViewById<View>(R.id.cvRouteSelectionBduiTop)
        // Polling until the button label appears means the area's content has arrived and been
        // composed, not just that its container exists.
        val texts = await { top.nodes().texts().takeIf { "Подробнее" in it } }
        assertTrue(texts.containsAll(listOf("Билеты на электричку в телефоне", "Без очереди в кассу", "Расписание на сегодня")))

        // past the 500 ms after the area opens in which actions are dropped
        Thread.sleep(600)
        top.nodes().click("Подробнее")
        // generateSequence drains the queue of started intents until it is empty, skipping any
        // that are not ACTION_VIEW. await repeats this until the view intent turns up.
        val opened = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://www.travel.example/etrain/tickets", opened.dataString)
    }

    @Test
    fun settingsTabShowsItsArea() {
        val main = startMain(R.id.other_tab)
        val top = main.findViewById<View>(R.id.cvSettingsBduiTop)
        val texts = await { top.nodes().texts().takeIf { "Уведомления об изменениях" in it } }
        assertTrue(texts.containsAll(listOf("Сообщим, если электричку отменят", "Включить", "Вопросы и ответы")))
    }

    @Test
    fun aBannerTheUserCollapsedIsReadBackCollapsed() {
        // The cache is built over a named preferences file. A fresh random banner id means only
        // the save made here can make isBannerCollapsed true.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("banners_visibility", Context.MODE_PRIVATE)
        val cache = BlockVisibilityCache(prefs)
        val banner = UUID.randomUUID()
        cache.saveBannerIsExpanded(banner, AreaName("etrain_main"), isExpanded = false)
        assertTrue(cache.isBannerCollapsed(banner, AreaName("etrain_main")))
    }

    @Test
    fun aScreenAskedForWithoutAContextIsSentWithAnEmptyOne() = runBlocking {
        val bodies = mutableListOf<String>()
        // The interceptor records each request body as UTF-8 and answers every call itself with a
        // minimal screen whose areas list is empty. No network is touched, and both calls below
        // decode successfully.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            bodies += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val screen = UUID.randomUUID().let { """{"uuid":"$it","uuidElement":"$it","name":"main","areas":[],"updatedAt":0}""" }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(screen.toResponseBody()).build()
        }.build()
        // Runnable::run makes Retrofit deliver callbacks on the thread that completes the call,
        // instead of through a separate executor.
        val api = Retrofit.Builder().client(client).baseUrl("https://bdui.example/").callbackExecutor(Runnable::run)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create<BduiApi>()
        // The first call goes straight through the API with no context argument, the second
        // through NetworkDataSource with a null context. Both recorded bodies must be the empty
        // JSON object {}.
        api.getScreen(name = "main")
        assertTrue(NetworkDataSource(api, BduiContextMapper()).getScreen(ScreenName("main"), null).isSuccess)
        assertEquals(listOf("{}", "{}"), bodies)
    }

    /**
     * Read as milliseconds, 1765800000 would be only about 20 days after the epoch, so only the
     * seconds reading reaches the asserted year.
     */
    @Test
    fun aSectionTimestampIsReadAsSecondsSinceTheEpoch() {
        // 1765800000 s is 15 December 2025, as the stand-in's sections carry it
        assertEquals(2025, TimestampMapper().map(1765800000).year)
    }

    /** The launcher's splash hands on to the main screen, which opens [tab]. */
    private fun startMain(tab: Int): MainScreenActivity {
        // Idling first lets whatever the app queued at start run before the splash is created.
        idle()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        // The main activity is built from the very intent the splash started, so it receives
        // whatever the splash put into it.
        val next = await { shadowOf(splash).nextStartedActivity }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        // Each lifecycle step runs on its own through tolerant, so a broadcast error in one step
        // does not skip the steps after it.
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        val main = controller.get()
        // Setting selectedItemId goes through the bottom navigation's own selection, and the
        // following idle lets the tab's content attach.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tab
        idle()
        return main
    }

    /**
     * Tries up to 300 times, idling and then sleeping 50 ms, so it gives up after about 15 s of
     * sleep plus idling. It returns the first non-null value and throws AssertionError when none
     * comes.
     */
    private fun <T : Any> await(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    // frames too (Compose); Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes
    // them a second time
    private fun idle() = repeat(3) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }

    /**
     * Swallows only an IllegalStateException whose message is exactly that text. Any other
     * exception, including other IllegalStateExceptions, is rethrown.
     */
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }

    /**
     * Walks the view tree down to the Compose hosts and returns every node of each host's unmerged
     * semantics tree, parents before children. Plain views yield nothing, and a host's own child
     * views are not visited.
     */
    private fun View.nodes(): List<SemanticsNode> = when (this) {
        is ViewRootForTest -> semanticsOwner.unmergedRootSemanticsNode.all()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    /**
     * Lists this node followed by all its descendants, depth first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Flattens the Text values of every node. Nodes without text add nothing, and a node with
     * several texts adds all of them.
     */
    private fun List<SemanticsNode>.texts() = flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** What a tap on the text does: the click of the nearest node that has one. */
    private fun List<SemanticsNode>.click(text: String) =
        generateSequence(first { text in listOf(it).texts() }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
}
