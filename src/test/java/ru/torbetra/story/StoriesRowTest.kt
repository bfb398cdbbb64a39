package ru.torbetra.story

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.links.LinksTestApp
import ru.torbetra.story.domain.model.StoriesFeedName
import ru.torbetra.story.presentation.feed.DaggerStoriesFeedComponent
import ru.torbetra.story.presentation.feed.model.FeedProgressState
import ru.torbetra.story.presentation.feed.model.StoriesFeedAction
import ru.torbetra.story.presentation.feed.model.StoriesFeedViewModel
import ru.torbetra.story.solution.DaggerStoriesFlowSolutionComponent
import ru.torbetra.story.solution.StoriesFeedConfig
import ru.torbetra.story.solution.StoriesSolutionDependencies
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput
import standin.StoriesStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = LinksTestApp::class)
class StoriesRowTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The row's view model as the main screen builds it: StoriesModule's dependencies, the factory's flow graph, the row's graph. */
    private fun rowViewModel(io: StoriesSolutionIO): StoriesFeedViewModel = with(app.getTutuCoreComponent()) {
        val dependencies = StoriesSolutionDependencies(
            analytics = analytics,
            dispatchersProvider = dispatchersProvider,
            context = app,
            standProvider = serverTypeProvider as StandProvider,
            serverConfig = serverConfig,
            solutionIO = io,
            okHttpClientFactory = okHttpClientFactory,
            abCampaignsManager = abCampaignsManager,
            serverTypeProvider = serverTypeProvider as ServerTypeProvider,
        )
        val flow = DaggerStoriesFlowSolutionComponent.builder().storiesSolutionDependencies(dependencies).build()
        DaggerStoriesFeedComponent.factory()
            .create(StoriesFeedConfig(feed = StoriesFeedName.START), flow.storiesFeedDependencies)
            .viewModel
    }

    private fun <T : Any> awaitMain(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idle()
            } catch (e: IllegalStateException) {
                // the sign-in core's start broadcasts, which Robolectric finishes twice
                if (e.message != "Broadcast already finished") throw e
            }
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun rowShowsTheServersFeedOpensATappedStoryAndShowsTheErrorWhenTheServerIsDown() {
        val io = StoriesSolutionIO()
        val outputs = mutableListOf<StoriesSolutionOutput>()
        CoroutineScope(Dispatchers.Unconfined).launch { io.outputFlow.collect { outputs += it } }
        val viewModel = rowViewModel(io)

        val row = awaitMain { viewModel.viewStateFlow.value.progressState as? FeedProgressState.Success }
        assertEquals(
            listOf("Как пользоваться расписанием", "Билеты на электричку в телефоне", "Такси от вокзала"),
            row.previews.map { app.resolve(it.title) },
        )
        // only the partner's story carries the advertising label
        assertEquals(listOf("ООО «Партнёр»"), row.previews.mapNotNull { it.advertisingData?.advertiser?.let(app::resolve) })

        // a tap asks the host to open that story of this feed in the viewer
        viewModel.onAction(StoriesFeedAction.StoryPreviewClick(1, "etrain-tickets"))
        val opened = awaitMain { outputs.filterIsInstance<StoriesSolutionOutput.OnStoryPreviewClicked>().firstOrNull() }
        assertEquals("etrain-tickets", opened.storyDetailsConfig.storyId)
        assertEquals(StoriesFeedName.START, opened.storyDetailsConfig.feed)

        StoriesStandin.get().down()
        try {
            viewModel.onAction(StoriesFeedAction.UpdateClick)
            awaitMain { viewModel.viewStateFlow.value.progressState.takeIf { it == FeedProgressState.Error } }
        } finally {
            StoriesStandin.get().up()
        }
    }
}
