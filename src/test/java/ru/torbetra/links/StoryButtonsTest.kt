package ru.torbetra.links

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.torbetra.etrains.screens.splash.EtrainsSplashActivity
import ru.torbetra.etrains.screens.tutuid.TutuIdSolutionActivity
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.mappers.DeepLinkPassengersMapper
import ru.torbetra.links.data.mappers.TravelClassMapper
import ru.torbetra.links.di.LinksModule
import ru.torbetra.links.parsers.MainScreenDeepLinkParser
import ru.torbetra.new_suggest.solution.SuggestBottomSheetDialogFragment
import ru.torbetra.story.solution.StoriesSolutionFactory
import standin.SuggestStandin

/**
 * The onboarding story's buttons in the started app: a link of the app's own scheme reaches its screen, and the
 * station suggest it opens finds a station by prefix.
 */
@RunWith(IsolatedAppTestRunner::class)
@Config(application = StartTestApp::class)
class StoryButtonsTest {

    @Test
    fun storySuggesterFindsAStationByPrefix() {
        val (_, viewer) = startViewer()
        viewer.click("Найти станцию")
        val suggest = await {
            viewer.childFragmentManager.fragments.filterIsInstance<SuggestBottomSheetDialogFragment>().firstOrNull()
        }
        val field = await { suggest.shown().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Мыт"))
        val found = await { suggest.shown().texts().filter { "Мытищи" in it }.ifEmpty { null } }
        assertTrue(found.isNotEmpty())
        assertTrue(SuggestStandin.get().queries().any { "prefix=Мыт" in it })
    }

    @Test
    fun authLinkOfAStoryButtonOpensTheSignInScreen() {
        val (main, viewer) = startViewer()
        viewer.click("Дальше")
        // the onboarding's last slide: its sign-in button carries tutuetrainapp://auth, which the main screen handles
        viewer.click("Войти")
        val opened = await {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component != null }
        }
        assertEquals(TutuIdSolutionActivity::class.java.name, opened.component!!.className)
        await { viewer.takeIf { !it.isAdded } }
        // the sign-in screen opens its flow
        val signIn = Robolectric.buildActivity(TutuIdSolutionActivity::class.java, opened)
        listOf({ signIn.create() }, { signIn.start() }, { signIn.resume() }).forEach { tolerant { it() } }
        assertNotNull(await { signIn.get().supportFragmentManager.findFragmentById(R.id.tutuidSolutionNavHost) })
    }

    @Test
    fun mainLinkWithAnUnreadableRequestGivesAParsingError() {
        val parser = MainScreenDeepLinkParser(
            LinksModule.provideJson(), DeepLinkLocationMapper(), DeepLinkDateMapper(), DeepLinkPassengersMapper(), TravelClassMapper()
        )
        // a link cut short, and a date given as text where an object is expected
        listOf("{\"fromLocation\":", "{\"date\":\"2025-06-01\"}").forEach { request ->
            val link = Uri.parse("tutuetrainapp://main/train").buildUpon().appendQueryParameter("request", request).build()
            assertTrue(request, parser.parse(link) is Either.Right)
        }
    }

    /** The launcher's splash hands on to the main screen, which opens the stories onboarding of a first start. */
    private fun startViewer(): Pair<MainScreenActivity, DialogFragment> {
        idle()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(EtrainsSplashActivity::class.java, launch).create().get()
        val next = await { shadowOf(splash).nextStartedActivity }
        val controller = Robolectric.buildActivity(MainScreenActivity::class.java, next)
        listOf({ controller.create() }, { controller.start() }, { controller.postCreate(null) }, { controller.resume() },
            { controller.visible() }).forEach { tolerant { it() } }
        val main = controller.get()
        val viewer = await {
            main.supportFragmentManager.findFragmentByTag(StoriesSolutionFactory.STORY_DETAILS_DIALOG_FRAGMENT) as? DialogFragment
        }
        return main to viewer
    }

    private fun <T : Any> await(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    // frames too (Compose in dialogs); Robolectric hands the sign-in core's ordered broadcasts to its own receiver,
    // which finishes them a second time
    private fun idle() = repeat(3) { tolerant { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }

    private fun tolerant(step: () -> Unit) {
        try {
            step()
        } catch (e: IllegalStateException) {
            if (e.message != "Broadcast already finished") throw e
        }
    }

    /** The nodes on the dialog's screen: Robolectric draws no dialog window, and Compose lays out when it draws. */
    private fun DialogFragment.shown(): List<SemanticsNode> {
        val decor = dialog?.window?.decorView ?: return emptyList()
        runCatching { decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))) }
        // bounds in the root are clipped to it, so a pager page beside the screen has none
        return decor.nodes().filter { it.boundsInRoot.width > 0f }
    }

    private fun View.nodes(): List<SemanticsNode> = when (this) {
        is ViewRootForTest -> semanticsOwner.unmergedRootSemanticsNode.all()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).nodes() }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun List<SemanticsNode>.texts() = flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** What a tap on the text does: the click of the nearest node that has one. */
    private fun DialogFragment.click(text: String) =
        generateSequence(await { shown().firstOrNull { text in listOf(it).texts() } }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
}
