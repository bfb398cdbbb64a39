/*
 * Starts MainScreenActivity and inspects the Compose content on its route tab through the
 * semantics trees of every Compose root in the window, acting on nodes by invoking their OnClick
 * actions directly. One test toggles a hotel's heart twice and waits for the two snackbar
 * messages. The other takes HotelsSelectionStandin down, waits for the block's network error,
 * brings the server back and reloads. await steps the main looper in 16 ms frames with short
 * sleeps, so network and coroutine work on other threads can finish.
 */
package ru.torbetra.hotels_selection

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import standin.HotelsSelectionStandin

/**
 * The hotels selection in the route tab's BDUI hotels block, from the started app. The block is the middle area's
 * second section, under the stories row: a tall screen lets the (not scrolling) route page show it whole.
 */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class, qualifiers = "w360dp-h1400dp")
class HotelsSelectionOnMainScreenTest {

    /**
     * Both the heart lookup and the error test find the hotel by this exact text.
     */
    private val hotel = "Отель «Вокзальный»"

    @Test
    fun routeTabShowsTheSelectionsHotelsAndTheirHeartToggles() {
        val main = startMain()
        // The block title and the hotel name must both be on screen before any node is clicked.
        await { main.shown().texts().takeIf { it.containsAll(listOf("Где остановиться", hotel)) } }

        heart(main).invoke()
        // The snackbar is read from the window's TextViews rather than from the semantics nodes.
        await { main.snackbarTexts().takeIf { texts -> texts.any { "Отель в избранном" in it } } }
        // the heart asks for the state it reads from the favourites store, which reaches it on a background thread
        repeat(10) { idle(); Thread.sleep(50) }
        heart(main).invoke()
        await { main.snackbarTexts().takeIf { texts -> texts.any { "Отель удалён из избранного" in it } } }
    }

    @Test
    fun blockShowsTheNetworkErrorWhileTheServerIsDownAndReloads() {
        // Taken down before the activity starts, so the block's first load fails.
        HotelsSelectionStandin.get().down()
        val main = startMain()
        try {
            await { main.shown().texts().takeIf { "Проверьте подключение и обновите подборку" in it } }
        } finally {
            HotelsSelectionStandin.get().up()
        }
        // While the error is shown, the hotel's name must not be on screen.
        assertTrue(hotel !in main.shown().texts())
        // Clicking Обновить reloads the block; with the server back up, the hotel must appear.
        click(main.shown(), "Обновить")
        await { main.shown().texts().takeIf { hotel in it } }
    }

    /**
     * Builds the activity without an intent and runs each lifecycle call through tolerant, so one
     * broadcast error does not stop the later steps.
     */
    private fun startMain(): MainScreenActivity {
        idle()
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    /** The heart on the hotel's card: the first control inside the (clickable) card that shows the hotel's name. */
    private fun heart(main: MainScreenActivity): () -> Boolean {
        // The card is the first node, starting from a node whose text includes the hotel name and
        // walking up through its parents, that is clickable; firstNotNullOf fails if no such node
        // is found.
        val card = main.shown().filter { hotel in listOf(it).texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.clickable() } }
        // Returns the OnClick action of the first clickable node in the card's subtree, in
        // pre-order and excluding the card itself.
        return card.all().first { it != card && it.clickable() }.config[SemanticsActions.OnClick].action!!
    }

    /**
     * A node counts as clickable when its semantics carry an OnClick action.
     */
    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * Finds the text the same way heart does and invokes the OnClick of the nearest clickable node
     * at or above it.
     */
    private fun click(nodes: List<SemanticsNode>, text: String) =
        nodes.filter { text in listOf(it).texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.clickable() } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * The texts of all TextViews under the decor view, found depth-first.
     */
    private fun MainScreenActivity.snackbarTexts(): List<String> = textViews(window.decorView).map { it.text.toString() }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws the decor view into a bitmap first, giving Compose a frame to lay out in before its
     * semantics are read. runCatching hides drawing failures, such as createBitmap throwing for a
     * zero-sized window. Nodes of zero width are then dropped.
     */
    private fun MainScreenActivity.shown(): List<SemanticsNode> {
        val decor = window.decorView
        runCatching { decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))) }
        // unmergedRootSemanticsNode keeps each text and action on its own node instead of merging
        // them into their clickable parents, which heart and click rely on when they walk up from
        // a text node.
        return composeRoots(decor).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .filter { it.boundsInRoot.width > 0f }
    }

    /**
     * Compose hosts implement ViewRootForTest; once a view matches, its children are not searched
     * further.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: the node itself first, then each child's subtree in order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /**
     * Reads only the Text semantics of the listed nodes, not of their children, so
     * listOf(it).texts() tests a single node.
     */
    private fun List<SemanticsNode>.texts() =
        flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Frames and background work (OkHttp, coroutines) until [value] is there. */
    private fun <T : Any> await(tries: Int = 300, value: () -> T?): T {
        // 300 tries of a 16 ms looper step plus a 20 ms sleep, roughly 11 seconds, before an
        // AssertionError.
        repeat(tries) {
            tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Five full runs of the main looper, each through tolerant, so work queued by one run is
     * handled by the next.
     */
    private fun idle() = repeat(5) { tolerant { shadowOf(Looper.getMainLooper()).idle() } }

    // Robolectric hands the sign-in core's ordered broadcasts to its own receiver, which finishes them a second time
    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }
}
