package ru.torbetra.story

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.etrains.app.StartTestApp
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.story.presentation.details.model.StoriesViewState
import ru.torbetra.story.presentation.details.model.StoryViewState
import ru.torbetra.story.presentation.details.ui.StoriesPagerDialogFragment
import ru.torbetra.story.solution.StoriesSolutionFactory
import standin.StoriesStandin
import standin.SurveyStandin
import xyz.dramenia.ui.clickText
import xyz.dramenia.ui.nodes
import xyz.dramenia.ui.text

/** Stories from the started app: the route tab's BDUI stories row, the onboarding story and the viewer. */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class StoriesOnMainScreenTest {

    private val rowTitles = listOf("Как пользоваться расписанием", "Такси от вокзала")

    @Test
    fun mainScreenShowsTheStoriesRowAndTheOnboardingStory() {
        val main = startMain()
        await { main.shown().texts().takeIf { it.containsAll(rowTitles) } }
        val onboarding = await { main.viewer() }
        await { onboarding.shown().texts().takeIf { "Расписание электричек" in it } }
    }

    @Test
    fun closingTheOnboardingStoryShowsTheSurveyWhoseAnswerReachesItsServer() {
        SurveyStandin.get().reset()
        val main = startMain()
        val onboarding = await { main.viewer() }
        await { onboarding.shown().texts().takeIf { "Расписание электричек" in it } }
        // the top bar's cross closes the story (back closes only the viewer)
        val cross = main.getString(R.string.stsn_stories_close_accessibility)
        onboarding.shown().first { cross in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .let { icon -> generateSequence(icon) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val sheet = await { ShadowDialog.getLatestDialog() as? BottomSheetDialog }.window!!.decorView
        // the question's second star (two stars show the comment field), then send and close
        val stars = await {
            nodes(sheet).dropWhile { !it.text().startsWith("Как вам истории?") }
                .filter { it.text().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }.takeIf { it.size > 1 }
        }
        stars[1].config[SemanticsActions.OnClick].action!!.invoke()
        await { nodes(sheet).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        clickText(sheet, "Отправить")
        clickText(sheet, "Закрыть")
        val answer = await { SurveyStandin.get().answers().singleOrNull() }
        assertEquals(101, JsonParser.parseString(answer).asJsonObject["campaignId"].asInt)
    }

    @Test
    fun aTappedTileOpensItsStoryWhichAdvancesOnTapAndByProgress() {
        val main = startMain()
        close(await { main.viewer() })
        val viewer = openTile(main, "Билеты на электричку в телефоне")
        await { viewer.shown().texts().takeIf { "Билет в телефоне" in it } }

        // a tap on the right half shows the next slide
        viewer.tap(0.75f)
        await(tries = 30) { viewer.shown().texts().takeIf { "Без очереди" in it && "Билет в телефоне" !in it } }
        // the last slide's progress runs out and the next story of the feed follows
        await(tries = 500) { viewer.shown().texts().takeIf { "Закажите такси к выходу с платформы" in it } }
    }

    @Test
    fun aLikeIsKeptForTheNextOpening() {
        val main = startMain()
        close(await { main.viewer() })
        val viewer = openTile(main, "Билеты на электричку в телефоне")
        await { viewer.shown().texts().takeIf { "Билет в телефоне" in it } }
        assertFalse(viewer.tickets().isLiked)

        // the heart is the right-most control of the bottom bar
        val barTop = viewer.requireDialog().window!!.decorView.height * 0.8f
        viewer.shown().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top > barTop }
            .maxBy { it.boundsInRoot.right }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { viewer.tickets().takeIf { it.isLiked } }
        // the like reaches stories.db on a background thread
        repeat(10) { idle(); Thread.sleep(50) }
        close(viewer)

        val again = openTile(main, "Билеты на электричку в телефоне")
        assertTrue(await { runCatching { again.tickets() }.getOrNull() }.isLiked)
    }

    @Test
    fun rowShowsNoInternetWhileTheServerIsDownAndReloads() {
        StoriesStandin.get().down()
        val main = startMain()
        try {
            await { main.shown().texts().takeIf { "Нет интернета" in it } }
        } finally {
            StoriesStandin.get().up()
        }
        assertTrue(main.viewer() == null)
        click(main.shown(), "Обновить")
        await { main.shown().texts().takeIf { it.containsAll(rowTitles) && "Нет интернета" !in it } }
    }

    private fun startMain(): MainScreenActivity {
        idle()
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        return controller.get()
    }

    private fun MainScreenActivity.viewer() =
        supportFragmentManager.findFragmentByTag(StoriesSolutionFactory.STORY_DETAILS_DIALOG_FRAGMENT)
            as? StoriesPagerDialogFragment

    private fun openTile(main: MainScreenActivity, title: String): StoriesPagerDialogFragment {
        click(main.shown(), title)
        return await { main.viewer()?.takeIf { it.isAdded } }
    }

    /** Back, as the user presses it: the viewer closes through its view model. */
    private fun close(viewer: StoriesPagerDialogFragment) {
        await { viewer.dialog?.takeIf { it.isShowing } }
        viewer.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        await { viewer.takeIf { !it.isAdded } }
    }

    private fun StoriesPagerDialogFragment.tickets() =
        (component.viewModel.viewStateFlow as StateFlow<StoriesViewState>).value.requireStories()
            .filterIsInstance<StoryViewState.Success>().single { it.storyId == "etrain-tickets" }.story

    private fun StoriesPagerDialogFragment.tap(xFraction: Float) {
        val decor = requireDialog().window!!.decorView
        val time = SystemClock.uptimeMillis()
        val (x, y) = decor.width * xFraction to decor.height * 0.4f
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** The control that shows [text] (the route tab's banner may show a tile's title too, not clickable). */
    private fun click(nodes: List<SemanticsNode>, text: String) =
        nodes.filter { text in listOf(it).texts() }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun MainScreenActivity.shown(): List<SemanticsNode> = shownIn(window.decorView)

    private fun StoriesPagerDialogFragment.shown(): List<SemanticsNode> =
        dialog?.window?.decorView?.let(::shownIn).orEmpty()

    /** The composed nodes on the screen (the pagers keep their neighbouring pages composed beside it). */
    private fun shownIn(decor: View): List<SemanticsNode> {
        // Robolectric draws no dialog window, and Compose lays out new content when it draws: drawn here (legacy
        // graphics may then fail on the icons' bitmaps, which these tests do not look at)
        runCatching { decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))) }
        // bounds in a root are clipped to it, so a page beside the screen has none
        return composeRoots(decor).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .filter { it.boundsInRoot.width > 0f }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun List<SemanticsNode>.texts() =
        flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Frames and background work (OkHttp, Room, coroutines) until [value] is there. */
    private fun <T : Any> await(tries: Int = 300, value: () -> T?): T {
        repeat(tries) {
            tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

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
