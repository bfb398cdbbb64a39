/*
 * Checks the route tab's transport selection block, once in the started main screen and once
 * through its view-state builder alone. The screen test starts MainScreenActivity under
 * Robolectric and polls with await, which steps the main looper through idle until a condition
 * returns a value. View.nodes collects the Compose semantics trees under a view, texts reads their
 * text, and click walks up from a text node to the nearest ancestor with a click action. The
 * builder test needs no activity: it turns a hand-made model into a view state and counts its
 * items.
 */
package ru.torbetra.transport_selection

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.transport_selection.domain.model.TransportOfferCard
import ru.torbetra.transport_selection.domain.model.TransportOfferMoney
import ru.torbetra.transport_selection.domain.model.TransportOfferRoute
import ru.torbetra.transport_selection.domain.model.TransportOfferTab
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel
import ru.torbetra.transport_selection.domain.model.TransportType
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.builder.TransportSelectionViewStateBuilder
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionScreenState
import standin.TransportSelectionStandin

/** The route tab's BDUI transport selection block, from the started app and the widget stand-in. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class TransportSelectionBlockTest {

    /**
     * The activity's started intents are read from the shadow after the tap to find the link the
     * offer opened.
     */
    @Test
    fun routeTabShowsTheSelectionAndATappedOfferOpensItsLink() {
        val main = startMain()
        // Only the Compose roots inside this container are searched, so texts elsewhere on the
        // route tab don't count.
        val middle = main.findViewById<View>(R.id.cvRouteSelectionBduiMiddle)
        // The wait ends on the block's heading; the assertion below then needs its tabs, one route
        // and the all-trains link to be there as well.
        val texts = await { middle.nodes().texts().takeIf { "Дальше — на поезде или самолёте" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Поезда", "Самолёты", "Москва - Санкт-Петербург", "Все поезда")))
        // The block must have been requested with this path.
        assertTrue(TransportSelectionStandin.get().requests().contains("etrain_main_transport/mono_etrain_main_screen"))

        middle.nodes().click("Москва - Санкт-Петербург")
        // nextStartedActivity removes and returns one started intent, or null when none are left,
        // which ends the sequence. Intents before the first ACTION_VIEW are consumed, and await
        // retries while none has come yet.
        val opened = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://www.travel.example/poezda/rasp_d.php?nnst1=2000000&nnst2=2004000", opened.dataString)
    }

    @Test
    fun aCardWithoutRoutesIsLeftOutOfTheTab() {
        // Every card has the same price and link and differs only in its routes.
        fun card(vararg routes: TransportOfferRoute) =
            TransportOfferCard(null, TransportOfferMoney("189000", "RUB"), "https://www.travel.example/poezda/", routes.toList())
        // The first card has no routes and the second has one route with all-null fields; they go
        // into one train tab.
        val tab = TransportOfferTab(true, "Поезда", "", "", "", TransportType.TRAIN, listOf(card(), card(TransportOfferRoute(null, null))))
        val builder = TransportSelectionViewStateBuilder(PriceFormatter(object : LocaleProvider {
            override val locale: Locale = Locale("ru", "RU")
        }))

        // The builder gets a Data resource with this single tab and returns a view state.
        val content = builder.build(TransportSelectionScreenState(Resource.Data(TransportSelectionModel("Дальше", null, listOf(tab), null, null))))

        // Two cards go in and one item is expected out, and the only difference between the cards
        // is the empty route list.
        assertEquals(1, (content as TransportSelectionViewState.Content).items.size)
    }

    /**
     * Each lifecycle step runs inside tolerant, so a doubly finished broadcast in one step doesn't
     * stop the later ones.
     */
    private fun startMain(): MainScreenActivity {
        idle()
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    /** Frames and background work (OkHttp, coroutines) until [value] is there. */
    private fun <T : Any> await(value: () -> T?): T {
        // Up to 300 rounds of looper work and a 50 ms sleep, so at least 15 seconds of sleeping
        // before the timeout.
        repeat(300) {
            idle()
            // The return inside let leaves await with the first non-null value.
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * The main looper's tasks one at a time (the block's loading shimmer asks for a frame on every frame, so the
     * looper is never idle while it shows), then a frame when nothing is due.
     */
    private fun idle() = repeat(20) {
        val looper = shadowOf(Looper.getMainLooper())
        // While the shimmer keeps posting frame work the looper is never idle, so one task runs
        // per round; when nothing is due, the clock moves 16 ms to bring the next frame.
        tolerant { if (looper.isIdle) looper.idleFor(Duration.ofMillis(16)) else looper.runOneTask() }
    }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            // Any other IllegalStateException is rethrown.
            if (e.message != "Broadcast already finished") throw e
        }
    }

    /**
     * Walks the view tree depth first; every Compose root gives its whole unmerged semantics tree,
     * and any other non-group view gives nothing.
     */
    private fun View.nodes(): List<SemanticsNode> = when (this) {
        is ViewRootForTest -> semanticsOwner.unmergedRootSemanticsNode.all()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    /**
     * The node itself first, then its children in order, depth first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * A node can carry several text entries; all of them are flattened into one list.
     */
    private fun List<SemanticsNode>.texts() = flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** What a tap on the text does: the click of the nearest node that has one. */
    private fun List<SemanticsNode>.click(text: String) =
        generateSequence(first { text in listOf(it).texts() }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
}
