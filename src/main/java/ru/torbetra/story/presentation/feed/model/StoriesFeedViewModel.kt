/*
 * Drives the stories feed screen: it loads the configured feed through the use case, turns the
 * result into a FeedProgressState held in a StateFlow, and forwards UI actions to analytics and
 * telemetry. Loading runs on creation and on the update action, showing progress and asking for
 * re-rotation, and runs silently without re-rotation when the solution IO sends ReloadStories.
 * Loading, loaded and preview-clicked events go out through io.output in coroutines on
 * viewModelScope, so they stop once the view model is cleared. Click handling reads the current
 * Success state, so it only acts after a non-empty feed has loaded.
 */
package ru.torbetra.story.presentation.feed.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.analytics.StoriesFeedAnalytics
import ru.torbetra.story.analytics.StoriesFeedException
import ru.torbetra.story.analytics.StoryPreviewAnalyticsInfo
import ru.torbetra.story.analytics.process
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase
import ru.torbetra.story.presentation.mapper.StoryUiModelMapper
import ru.torbetra.story.solution.StoriesFeedConfig
import ru.torbetra.story.solution.StoriesSolutionInput
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput
import ru.torbetra.story.solution.StoryDetailsConfig

@ScreenScope
internal class StoriesFeedViewModel @Inject constructor(
    private val loadStoriesFeedUseCase: LoadStoriesFeedUseCase,
    private val dispatchers: DispatchersProvider,
    private val analytics: StoriesFeedAnalytics,
    private val storyTelemetry: StoriesTelemetryAnalytics,
    private val io: StoriesSolutionIO,
    private val storiesFeedConfig: StoriesFeedConfig,
) : ViewModel() {

    /**
     * Starts as Empty until the first load sets Loading or a result.
     */
    private val _viewStateFlow = MutableStateFlow(StoriesFeedViewState.Empty)

    val viewStateFlow: StateFlow<StoriesFeedViewState>
        get() = _viewStateFlow.asStateFlow()

    /**
     * Every assignment publishes to viewStateFlow collectors, and assigning a value equal to the
     * current one emits nothing, since StateFlow conflates by equality.
     */
    private var viewState: StoriesFeedViewState
        get() = _viewStateFlow.value
        set(value) {
            _viewStateFlow.value = value
        }

    /**
     * The input subscription is set up before the first load, which shows the loading state and
     * asks for re-rotation.
     */
    init {
        subscribeOnInputEvents()
        loadStories(showLoading = true, needReRotate = true)
    }

    fun onAction(action: StoriesFeedAction) = when (action) {
        StoriesFeedAction.ImageErrorShown -> onImageErrorShown()
        is StoriesFeedAction.LastVisiblePositionPreviewChanged -> onLastVisibleStoryPositionChanged(action.previewIndex)
        is StoriesFeedAction.PreviewShown -> onPreviewStoryShown(
            action.previewIndex,
            action.previewModel
        )

        is StoriesFeedAction.StoryPreviewClick -> onStoryPreviewClicked(
            action.previewIndex,
            action.storyId
        )

        // A user retry reports the click, then reloads exactly like the initial load.
        StoriesFeedAction.UpdateClick -> {
            analytics.sendUpdateClicked()
            loadStories(showLoading = true, needReRotate = true)
        }
        StoriesFeedAction.ErrorShown -> analytics.sendErrorShown()
        is StoriesFeedAction.CommercialBadgeClick -> analytics.sendCommercialBadgeClicked(action.model)
        is StoriesFeedAction.CommercialModalShown -> analytics.sendCommercialModalShown(action.model)
        is StoriesFeedAction.CommercialModalDismissed -> analytics.sendCommercialModalDismissed(action.model)
        is StoriesFeedAction.CommercialModalCopyClicked -> analytics.sendCommercialModalCopyClicked(action.model)
    }

    private fun loadStories(showLoading: Boolean, needReRotate: Boolean) {
        // OnLoading is sent on every call, even when showLoading is false and the screen keeps its
        // current state, for example the previous Success list during a silent reload.
        sendOutput(StoriesSolutionOutput.OnLoading)
        if (showLoading) viewState = viewState.copy(progressState = FeedProgressState.Loading)
        // The use case runs on the IO dispatcher and the resulting state is written from there;
        // the feed is identified by the name of the configured feed.
        viewModelScope.launch(dispatchers.io) {
            // Left carries the loaded feed, Right carries the error
            when (val result = loadStoriesFeedUseCase.load(
                feed = storiesFeedConfig.feed.name,
                needReRotate = needReRotate
            )) {
                is Either.Left -> onSuccessStoriesLoad(result.value)
                is Either.Right -> onError(result.value)
            }
        }
    }

    /**
     * Every error kind ends in FeedProgressState.Error; only Unknown and NotFound also wrap their
     * throwable in a StoriesFeedException and pass it to process, while NoInternet is shown
     * without being reported.
     */
    private fun onError(storiesFeedError: StoriesFeedError) {
        viewState = viewState.copy(
            progressState = when (storiesFeedError) {
                StoriesFeedError.NoInternet -> FeedProgressState.Error
                is StoriesFeedError.Unknown -> {
                    StoriesFeedException(
                        "Stories feed fail",
                        storiesFeedError.throwable
                    ).process()
                    FeedProgressState.Error
                }

                is StoriesFeedError.NotFound -> {
                    StoriesFeedException(
                        "Stories feed not found",
                        storiesFeedError.throwable
                    ).process()
                    FeedProgressState.Error
                }
            }
        )
    }

    private fun onImageErrorShown() = storyTelemetry.sendPreviewImageErrorShown()

    private fun onLastVisibleStoryPositionChanged(lastVisibleStoryPosition: Int) {
        analytics.setCurrentLastVisibleStoryPosition(lastVisibleStoryPosition)
    }

    private fun onPreviewStoryShown(
        previewIndex: Int,
        previewModel: StoryPreviewUiModel,
    ) = analytics.previewStoryShown(previewIndex, previewModel)


    private fun onStoryPreviewClicked(previewIndex: Int, storyId: String) {
        val progressState = viewState.progressState
        // Clicks are ignored unless the feed is in Success, for example while Loading or Error;
        // previewIndex is expected to be a valid index into the current previews.
        if (progressState !is FeedProgressState.Success) return
        analytics.sendStoryClickedEvent(
            storyPreviewAnalyticsInfo = StoryPreviewAnalyticsInfo(
                analyticsName = progressState.previews[previewIndex].analyticsName,
                id = storyId,
                position = previewIndex,
                hasRead = progressState.previews[previewIndex].hasRead,
            ),
            storiesCount = progressState.previews.size,
            canRotate = progressState.previews[previewIndex].canRotate,
            isRotated = progressState.previews[previewIndex].isRotated,
        )
        // The navigation output combines the clicked story id with the feed and storiesBduiInfo
        // taken from the feed config.
        viewModelScope.launch {
            io.output(
                StoriesSolutionOutput.OnStoryPreviewClicked(
                    StoryDetailsConfig(
                        feed = storiesFeedConfig.feed,
                        storyId = storyId,
                        storiesBduiInfo = storiesFeedConfig.storiesBduiInfo,
                    )
                )
            )
        }
    }

    private fun onSuccessStoriesLoad(storiesFeed: StoriesFeed) {
        // An empty story list is treated as an error: the state becomes Error, and no analytics,
        // telemetry or OnLoaded output is sent.
        if (storiesFeed.stories.isNotEmpty()) {
            val storiesPreviewUiModel = storiesFeed.stories.map(StoryUiModelMapper::mapPreview)
            val success = FeedProgressState.Success(
                previews = storiesPreviewUiModel
            )
            viewState = viewState.copy(
                progressState = success
            )
            // The shown event receives the analyticsName of every mapped preview, in feed order.
            analytics.sendStoriesShownEvent(success.previews.map { it.analyticsName })
            storyTelemetry.successStoriesFeedLoad()
            sendOutput(StoriesSolutionOutput.OnLoaded)
        } else {
            viewState = viewState.copy(progressState = FeedProgressState.Error)
        }
    }

    /**
     * Each output is sent in its own coroutine, so the caller does not wait for io.output to
     * finish.
     */
    private fun sendOutput(event: StoriesSolutionOutput) {
        viewModelScope.launch {
            io.output(event)
        }
    }

    private fun subscribeOnInputEvents() {
        viewModelScope.launch {
            io.inputFlow.collect { event ->
                when (event) {
                    // A reload requested from outside keeps the current state on screen and does
                    // not re-rotate the feed.
                    StoriesSolutionInput.ReloadStories -> loadStories(
                        showLoading = false,
                        needReRotate = false
                    )
                }
            }
        }
    }
}
