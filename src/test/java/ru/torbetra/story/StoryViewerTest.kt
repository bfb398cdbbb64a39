package ru.torbetra.story

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.InfraTestApp
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.story.domain.model.StoriesFeedName
import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.StoriesViewState
import ru.torbetra.story.presentation.details.ui.StoriesPagerDialogFragment
import ru.torbetra.story.solution.StoriesSolutionDependencies
import ru.torbetra.story.solution.StoriesSolutionFactory
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoryDetailsConfig

@RunWith(IsolatedAppTestRunner::class)
@Config(application = InfraTestApp::class)
class StoryViewerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The factory as the main screen's StoriesModule builds it. */
    private fun factory() = with(app.getTutuCoreComponent()) {
        StoriesSolutionFactory(
            StoriesSolutionDependencies(
                analytics = analytics,
                dispatchersProvider = dispatchersProvider,
                context = app,
                standProvider = serverTypeProvider as StandProvider,
                serverConfig = serverConfig,
                solutionIO = StoriesSolutionIO(),
                okHttpClientFactory = okHttpClientFactory,
                abCampaignsManager = abCampaignsManager,
                serverTypeProvider = serverTypeProvider as ServerTypeProvider,
            )
        )
    }

    private fun <T : Any> awaitMain(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            try {
                // frames too: the viewer is Compose inside the dialog
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            } catch (e: IllegalStateException) {
                // the sign-in core's start broadcasts, which Robolectric finishes twice
                if (e.message != "Broadcast already finished") throw e
            }
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun roots(view: View): List<SemanticsNode> = composeRoots(view).map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The nodes on the screen (the pagers keep their neighbouring pages composed beside it). */
    private fun StoriesPagerDialogFragment.shown(): List<SemanticsNode> {
        val decor = requireDialog().window!!.decorView
        // Robolectric draws no dialog window, and Compose lays out new content when it draws: drawn here (the
        // layout comes first; legacy graphics then fail on the icons' bitmaps, which this test does not look at)
        runCatching { decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))) }
        val root = roots(decor).singleOrNull() ?: return emptyList()
        // bounds in the root are clipped to it, so a page beside the screen has none
        return root.all().filter { it.boundsInRoot.width > 0f }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun List<SemanticsNode>.texts() = flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun open(activity: FragmentActivity, storyId: String): StoriesPagerDialogFragment {
        factory().showDetailsFlow(activity.supportFragmentManager, activity, StoryDetailsConfig(StoriesFeedName.START, storyId))
        return awaitMain {
            activity.supportFragmentManager.findFragmentByTag(StoriesSolutionFactory.STORY_DETAILS_DIALOG_FRAGMENT)
                as? StoriesPagerDialogFragment
        }
    }

    private fun StoriesPagerDialogFragment.story() =
        (component.viewModel.viewStateFlow as StateFlow<StoriesViewState>).value.successStateAt(0)?.story

    @Test
    fun viewerShowsTheStoryAdvancesOnItsButtonAndKeepsALike() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewer = open(activity, "etrain-onboarding")
        awaitMain { viewer.shown().texts().takeIf { "Расписание электричек" in it } }
        assertFalse("Избранное" in viewer.shown().texts())
        assertFalse(viewer.story()!!.isLiked)

        // the slide's "next" button shows the story's second slide
        viewer.shown().first { "Дальше" in listOf(it).texts() || it.children.any { c -> "Дальше" in listOf(c).texts() } }
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { viewer.shown().texts().takeIf { "Избранное" in it && "Расписание электричек" !in it } }

        viewer.component.viewModel.handleAction(SlideAction.LikeClicked(ContentPosition(0, 1), true))
        // back closes the viewer through its view model
        viewer.component.viewModel.handleAction(SlideAction.CloseClicked)
        awaitMain { viewer.takeIf { !it.isAdded } }

        // the like is kept for the next opening
        val again = open(activity, "etrain-onboarding")
        assertTrue(awaitMain { again.story() }.isLiked)
    }
}
