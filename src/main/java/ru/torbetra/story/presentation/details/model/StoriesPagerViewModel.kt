/*
 * Drives a full-screen pager of stories and their slides: it loads the feed, publishes a view
 * state, and turns user and timer events into one-shot navigation effects. On construction
 * loadStories builds a Success state whose stories start as Empty placeholders.
 * updateStoriesForPosition and updateStoriesInState then fill in stories around the visible
 * position through StoriesPagerViewStateReducer. Every UI event enters through handleAction, which
 * sends it to a private handler. Handlers read and replace the shared viewState, emit
 * StoriesPagerUiEffect values for the pager to perform, and send results outward through
 * solutionIO. cdpDelegate keeps the selected choice values and the suggester round-trip between
 * calls.
 */
package ru.torbetra.story.presentation.details.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.torbetra.ab.api.campaigns.PttStoriesRotate
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.core.domain.AppType
import ru.torbetra.foundation.ext.flow.value
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig
import ru.torbetra.new_suggest.domain.model.NewSuggestDirection
import ru.torbetra.new_suggest.domain.model.NewSuggestProductType
import ru.torbetra.story.analytics.StoriesDetailsAnalytics
import ru.torbetra.story.analytics.StoriesPagerException
import ru.torbetra.story.analytics.process
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics
import ru.torbetra.story.domain.model.error.StoriesFeedError
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel
import ru.torbetra.story.solution.StoriesSolutionIO
import ru.torbetra.story.solution.StoriesSolutionOutput
import ru.torbetra.story.solution.StoryDetailsConfig
import ru.uxfeedback.pub.sdk.UxFeedback

/**
 * Screen-scoped view model. viewStateFlow carries the durable state, and uiEffectFlow carries
 * one-shot commands such as moving to a slide or story, resetting progress, opening the suggester
 * or closing.
 */
@ScreenScope
internal class StoriesPagerViewModel @Inject constructor(
    private val repository: StoriesRepository,
    private val loadStoriesFeedUseCase: LoadStoriesFeedUseCase,
    private val config: StoryDetailsConfig,
    private val dispatchers: DispatchersProvider,
    private val solutionIO: StoriesSolutionIO,
    private val analytics: StoriesDetailsAnalytics,
    private val storiesTelemetry: StoriesTelemetryAnalytics,
    private val cdpDelegate: StoriesPagerCdpDelegate,
    abCampaignsManager: AbCampaignsManager,
) : ViewModel() {
    /**
     * Index of the story the user is on. It is set from startStoryIndex after a successful load
     * and on every StoryOpened event. isCurrentStoryCdpDump reads it.
     */
    private var currentStoryIndex = 0

    /**
     * Handle of the running feed load, cancelled before each reload so only one load writes
     * viewState at a time.
     */
    private var loadJob: Job? = null
    /**
     * Handle of the running neighbour-story fetch. A new fetch request cancels the previous one.
     */
    private var updateStoriesJob: Job? = null

    /**
     * Starts as Loading until loadStories replaces it with Success, NotFound or Error.
     */
    private val mutableViewSateFlow = MutableStateFlow<StoriesViewState>(StoriesViewState.Loading)
    /**
     * The single state that every handler reads and replaces; assignments here are what
     * viewStateFlow observers receive.
     */
    private var viewState: StoriesViewState by mutableViewSateFlow.value()

    /**
     * With replay 0, an effect emitted while nothing collects is lost and not replayed later. The
     * one-slot buffer with DROP_OLDEST lets tryEmit always succeed without suspending. If a
     * collector falls behind, an older pending effect is dropped in favour of the newest.
     */
    private val uiEffectMutableFlow = MutableSharedFlow<StoriesPagerUiEffect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Read-only view of the effect stream for the screen to collect.
     */
    val uiEffectFlow: Flow<StoriesPagerUiEffect>
        get() = uiEffectMutableFlow

    /**
     * Read-only state for the screen.
     */
    val viewStateFlow: Flow<StoriesViewState>
        get() = mutableViewSateFlow.asStateFlow()

    /**
     * Evaluated once, on first read from onSlideShown or onStoryOpened. It decides whether a story
     * is marked read on its last slide or as soon as it opens.
     */
    private val isAbRotateEnabled: Boolean by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(PttStoriesRotate)
    }

    /**
     * False whenever the state is not Success, so while loading or on error there is never a cdp
     * dump.
     */
    private val isCurrentStoryCdpDump: Boolean
        get() {
            val successState = viewState as? StoriesViewState.Success ?: return false
            return successState.requireStoryAt(currentStoryIndex).cdpDump
        }

    /**
     * Loading begins as soon as the view model is created, so the screen first sees Loading.
     */
    init {
        loadStories()
    }

    /**
     * On the last slide this moves to the next story instead. For a story with 3 slides,
     * slidePosition 2 equals lastIndex 2, so navigateToNextStory runs. Otherwise
     * ToSlide(slidePosition + 1) is sent.
     */
    private fun navigateToNextSlide(contentPosition: ContentPosition) {
        val storyViewState = viewState.requireStoryAt(contentPosition.storyPosition)
        if (contentPosition.slidePosition == storyViewState.slides.lastIndex) {
            navigateToNextStory(contentPosition)
            return
        }
        sendUiEffect(StoriesPagerUiEffect.ToSlide(contentPosition.slidePosition + 1))
    }

    /**
     * Moving past the last story closes the pager. With 5 stories, storyPosition 4 equals
     * lastIndex 4 and triggers CloseClicked, which also clears the selected choice values.
     */
    private fun navigateToNextStory(contentPosition: ContentPosition) {
        val storiesLastIndex = viewState.requireStories().lastIndex
        if (contentPosition.storyPosition == storiesLastIndex) {
            handleAction(SlideAction.CloseClicked)
            return
        }
        sendUiEffect(StoriesPagerUiEffect.ToStory(contentPosition.storyPosition + 1))
    }

    /**
     * Goes back one slide. At slide 0 it goes to the previous story, except in the case handled
     * below.
     */
    private fun navigateToPreviousSlide(
        contentPosition: ContentPosition,
    ) {
        val storyViewState = viewState.requireStoryAt(contentPosition.storyPosition)

        if (contentPosition.slidePosition > 0) {
            sendUiEffect(StoriesPagerUiEffect.ToSlide(contentPosition.slidePosition - 1))
            return
        }

        // Первый слайд первой истории с заданным таймером
        val isFirstStory = contentPosition.storyPosition == 0
        // A non-null auto-switch duration means the slides advance on a timer. Only then does the
        // first slide of the first story restart its progress bar.
        val isAutoSwitchEnabled = storyViewState.slidesAutoSwitchDuration != null
        if (isFirstStory && isAutoSwitchEnabled) {
            // Возвращаем анимацию прогресс бара на начальную позицию
            sendUiEffect(StoriesPagerUiEffect.SetProgress(0f, 0))
        } else {
            // On the first story without a timer, navigateToPreviousStory returns without any
            // effect, so the tap does nothing.
            navigateToPreviousStory(contentPosition)
        }
    }

    private fun navigateToPreviousStory(contentPosition: ContentPosition) {
        // Guards story 0 and negative positions, so ToStory is never sent below 0.
        if (contentPosition.storyPosition <= 0) return

        sendUiEffect(StoriesPagerUiEffect.ToStory(contentPosition.storyPosition - 1))
    }

    /**
     * Either.Left carries a view state and Either.Right carries a feed error. A missing story is
     * still Left, with NotFound as its state.
     */
    private fun loadStories() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.io) {
            val result: Either<StoriesViewState, StoriesFeedError> = when (config.feed) {
                null -> {
                    val emptyState = StoriesViewState.Success(
                        storiesStates = persistentListOf(
                            StoryViewState.Empty(
                                storyId = config.storyId,
                                storyIndex = 0,
                            ),
                        ),
                        startStoryIndex = 0,
                        feed = null,
                        storiesBduiInfo = config.storiesBduiInfo,
                        storiesAutoSwitch = false,
                    )
                    // Without a feed the pager holds exactly one placeholder, for config.storyId
                    // at index 0, with auto-switch between stories off.
                    Either.Left(emptyState)
                }
                else -> {
                    // The feed is requested by its name. The second argument is passed as false.
                    when (val response = loadStoriesFeedUseCase.load(config.feed.name, false)) {
                        is Either.Left -> {
                            val feed = response.value
                            // Finds where the requested story sits in the feed. A story absent
                            // from the feed gives -1 and the NotFound state.
                            val feedIndex = feed.stories.indexOfFirst { it.id == config.storyId }
                            if (feedIndex < 0) {
                                Either.Left(StoriesViewState.NotFound)
                            } else {
                                // Only reached when the requested story exists, so a feed whose
                                // story is missing is not marked as shown.
                                repository.markFeedAsShown(config.feed.name)
                                Either.Left(
                                    StoriesViewState.Success(
                                        storiesStates = feed.stories.mapIndexed { index, item ->
                                            StoryViewState.Empty(
                                                storyId = item.id,
                                                storyIndex = index,
                                            )
                                        }.toImmutableList(),
                                        startStoryIndex = feedIndex.coerceAtLeast(0),
                                        feed = config.feed,
                                        storiesAutoSwitch = feed.storiesAutoSwitch,
                                        storiesBduiInfo = config.storiesBduiInfo,
                                    ),
                                )
                            }
                        }
                        is Either.Right -> {
                            // Passes the error through unchanged so it can be mapped to a screen
                            // state below.
                            Either.Right(response.value)
                        }
                    }
                }
            }

            // Any Left value becomes the state, NotFound included. Only Success moves the current
            // index and starts the neighbour fetch.
            when (result) {
                is Either.Left -> {
                    // Assigns the state first and then tests for Success, so NotFound is stored
                    // but skips the fetch.
                    val success = result.value.also { viewState = it } as? StoriesViewState.Success
                    success?.let {
                        currentStoryIndex = it.startStoryIndex
                        // Starts filling in the opening story and its neighbours right after the
                        // placeholders are published.
                        updateStoriesForPosition(it.startStoryIndex)
                    }
                }

                is Either.Right -> {
                    (result.value as? StoriesFeedError.Unknown)?.let {
                        // Only Unknown errors carry a throwable worth reporting. The other error
                        // kinds just change the screen state.
                        StoriesPagerException(message = "Stories details fail", cause = it.throwable).process()
                    }

                    // NotFound errors map to the NotFound screen, and every other error maps to
                    // Error.
                    viewState = if (result.value is StoriesFeedError.NotFound) {
                        StoriesViewState.NotFound
                    } else {
                        StoriesViewState.Error
                    }
                }
            }
        }
    }

    /**
     * Performs the button's action first, then sends click analytics for every button type, using
     * the state as it stands after the action.
     */
    private fun onButtonClicked(contentPosition: ContentPosition, button: ButtonUiModel) {
        when (val action = button.action) {
            is ButtonUiModel.Action.Deeplink -> {
                // Close is emitted before the deeplink output, so the pager is dismissed as the
                // link is handed on.
                sendUiEffect(StoriesPagerUiEffect.Close)
                sendSolutionOutput(StoriesSolutionOutput.OpenDeepLink(action.url))
            }
            // Remembers the position so cdpDelegate can use it when the suggester returns through
            // handleNewSuggestOutput.
            ButtonUiModel.Action.Suggester -> {
                cdpDelegate.setContentPositionBeforeOpeningSuggester(contentPosition)
                sendUiEffect(
                    StoriesPagerUiEffect.OpenSuggester(
                        NewSuggestConfig(
                            AppType.PTT,
                            NewSuggestDirection.From,
                            NewSuggestProductType.ALL,
                            "",
                            null,
                            emptyList(),
                            null,
                        ),
                    ),
                )
            }
            is ButtonUiModel.Action.Close -> {
                // The close effect waits until the transport types have been saved, so the save
                // finishes before the screen is asked to close.
                viewModelScope.launch {
                    cdpDelegate.saveTransportTypesToCdp(isCurrentStoryCdpDump)
                    sendUiEffect(StoriesPagerUiEffect.Close)
                }
            }
            // Skips the remaining slides of the current story.
            ButtonUiModel.Action.NextStory -> navigateToNextStory(contentPosition)
            is ButtonUiModel.Action.NavigateToSlide -> {
                // Looks up the target slide by id within the current story. An id that is not
                // found gives -1 and no effect.
                viewState.requireSlidesAt(contentPosition.storyPosition)
                    .indexOfFirst { action.targetSlideId == it.id }
                    .takeIf { it >= 0 }
                    ?.let { sendUiEffect(StoriesPagerUiEffect.ToSlide(it)) }
            }
            is ButtonUiModel.Action.NextSlide -> navigateToNextSlide(contentPosition)
        }
        // Only deeplink buttons have a link type. Every other action reports null.
        val type = (button.action as? ButtonUiModel.Action.Deeplink)?.linkType
        analytics.sendSlideActionClickEvent(
            linkType = type,
            text = button.text,
            story = viewState.requireStoryAt(contentPosition.storyPosition),
            contentPosition = contentPosition,
        )
    }

    /**
     * Used for the global close and when navigation runs past the last story. It clears pending
     * choice selections before closing.
     */
    private fun onCloseClicked() {
        cdpDelegate.clearSelectedChoiceValues()
        sendUiEffect(StoriesPagerUiEffect.Close)
    }

    /**
     * Closing from a story also records which story and slide were open. Outside Success this
     * returns before sending Close.
     */
    private fun onCloseClicked(contentPosition: ContentPosition) {
        val successState = viewState as? StoriesViewState.Success ?: return
        analytics.sendCloseStoryClickEvent(
            successState.requireStoryAt(contentPosition.storyPosition),
            contentPosition,
        )

        sendUiEffect(StoriesPagerUiEffect.Close)
    }

    /**
     * Only telemetry is sent. Navigation and state are unchanged.
     */
    private fun onImageErrorShown() {
        storiesTelemetry.sendImageErrorShown()
    }

    /**
     * The reducer applies the like first. The story is then read back from the new state, so the
     * repository and analytics see the updated story.
     */
    private fun onLikeClicked(contentPosition: ContentPosition, isLiked: Boolean) {
        viewModelScope.launch {
            val successState = viewState as? StoriesViewState.Success ?: return@launch
            viewState = StoriesPagerViewStateReducer.reduceOnLike(successState, contentPosition, isLiked)
            viewState.requireStoryAt(contentPosition.storyPosition).let { storyViewState ->
                repository.setStoryIsLiked(storyViewState.id, isLiked)
                analytics.sendStoryLikeClickEvent(storyViewState, contentPosition)
            }
        }
    }

    /**
     * Choice selections belong to one slide, so they are cleared each time a new slide appears.
     */
    private fun onSlideShown(contentPosition: ContentPosition) {
        cdpDelegate.clearSelectedChoiceValues()

        val storyViewState = viewState.requireStoryAt(contentPosition.storyPosition)
        // With the rotate variant on, a story counts as read only when a slide flagged isLastSlide
        // is shown. Without it, onStoryOpened marks it read on open.
        if (isAbRotateEnabled && storyViewState.slides[contentPosition.slidePosition].isLastSlide) {
            viewModelScope.launch { repository.setStoryRead(storyViewState.id) }
        }

        // Appends the slide to the analytics history before reporting that it was shown.
        analytics.addSlideToHistory(storyViewState, contentPosition)
        analytics.sendStorySlideShownEvent(storyViewState, contentPosition)

        // The feedback campaign starts only on the slide whose id matches uxFeedbackSlideId, and
        // only if the story enables feedback. If the SDK instance is null, the safe call skips it.
        val feedbackSlideId = storyViewState.uxFeedbackSlideId
        if (feedbackSlideId != null && storyViewState.isUXFeedbackEnabled) {
            val currentSlide = storyViewState.slides[contentPosition.slidePosition]
            if (currentSlide.id == feedbackSlideId) {
                UxFeedback.Companion.sdk?.startCampaign(controlCode = feedbackSlideId)
            }
        }
    }

    /**
     * Reports that the last slide ran to its end without a skip. Earlier slides report nothing
     * here.
     */
    private fun onSlideShownUntilTheEndOfTime(contentPosition: ContentPosition) {
        viewState.requireStoryAt(contentPosition.storyPosition).let { storyViewState ->
            if (contentPosition.slidePosition == storyViewState.slides.lastIndex) {
                analytics.sendLastSlideOfStoryFullyShownWithoutSkip(storyViewState.id)
            }
        }
    }

    /**
     * Unlike a deeplink button, a slot link is sent on without closing the pager.
     */
    private fun onSlotLinkClicked(link: String) {
        viewModelScope.launch {
            solutionIO.output(StoriesSolutionOutput.OpenDeepLink(link))
        }
    }

    /**
     * Prefetches around the opened story, then sends the open telemetry and analytics. Without the
     * rotate variant it also marks the story read right away.
     */
    private fun onStoryOpened(storyPosition: Int) {
        currentStoryIndex = storyPosition
        updateStoriesForPosition(storyPosition)
        storiesTelemetry.storyShown()
        (viewState as? StoriesViewState.Success)?.let { state ->
            analytics.sendStoryOpened(state.storiesStates[storyPosition].storyId)
            // The rotate variant moves the read mark to onSlideShown.
            if (!isAbRotateEnabled) {
                viewModelScope.launch {
                    repository.setStoryRead(state.storiesStates[storyPosition].storyId)
                }
            }
        }
    }

    /**
     * The output is sent from a coroutine so callers on the UI path never wait for it.
     */
    private fun sendSolutionOutput(output: StoriesSolutionOutput) {
        viewModelScope.launch { solutionIO.output(output) }
    }

    /**
     * tryEmit succeeds because of the buffer settings above. If nothing is collecting, the effect
     * is discarded.
     */
    private fun sendUiEffect(effect: StoriesPagerUiEffect) {
        uiEffectMutableFlow.tryEmit(effect)
    }

    /**
     * Подгружает ещё не загруженные истории вокруг указанной позиции.
     */
    private fun updateStoriesForPosition(storyPosition: Int) {
        // Works only on Success. The later isNeedToLoad checks read the live state, but the fetch
        // is given this snapshot.
        val successState = viewState as? StoriesViewState.Success ?: return
        // May collect duplicates and out-of-range indexes. Both are removed below.
        val indexesToLoad = mutableListOf<Int>()
        if (isNeedToLoad(storyPosition)) {
            indexesToLoad.add(storyPosition)
        }
        // If either of the next two stories is still Empty, the next four are requested. From
        // position 5, with 6 or 7 empty, this adds 6, 7, 8 and 9.
        if (isNeedToLoad(storyPosition + 1) || isNeedToLoad(storyPosition + 2)) {
            for (index in 1.until(5)) {
                indexesToLoad.add(storyPosition + index)
            }
        }
        // Same window backwards. From position 5 this adds 4, 3, 2 and 1.
        if (isNeedToLoad(storyPosition - 1) || isNeedToLoad(storyPosition - 2)) {
            for (index in 1.until(5)) {
                indexesToLoad.add(storyPosition - index)
            }
        }
        // Keeps only indexes that exist and are still Empty. getOrNull drops negative and
        // past-the-end positions, and toSet removes duplicate ids.
        val storiesIdsToLoad = indexesToLoad.mapNotNull { index ->
            val id = if (isNeedToLoad(index)) {
                successState.storiesStates.getOrNull(index)?.storyId
            } else {
                null
            }
            id
        }.toSet()
        // If nothing around the position is Empty, no fetch is started and a running fetch
        // continues.
        if (storiesIdsToLoad.isNotEmpty()) {
            // A newer position takes over the fetch. The cancelled fetch has already applied its
            // loading reduction.
            updateStoriesJob?.cancel()
            updateStoriesJob = viewModelScope.launch {
                updateStoriesInState(storiesIds = storiesIdsToLoad, viewState = successState)
            }
        }
    }

    /**
     * The parameter viewState shadows the property, so this.viewState is the live state. The final
     * reduce starts from the live state, so changes made while loading are kept.
     */
    private suspend fun updateStoriesInState(storiesIds: Set<String>, viewState: StoriesViewState.Success) {
        // The loading marks are applied to the snapshot passed in, not to the live state.
        this.viewState = StoriesPagerViewStateReducer.reduceOnStoriesStartLoading(
            viewState = viewState,
            storiesIds = storiesIds.toSet(),
        )
        // The repository call runs on the IO dispatcher. The state updates around it stay on the
        // view model's coroutine context.
        val storiesResult = withContext(dispatchers.io) {
            repository.getStoriesList(ids = storiesIds)
        }
        // If the live state is no longer Success by the time the stories arrive, the result is
        // dropped.
        this.viewState = StoriesPagerViewStateReducer.reduceOnStoriesUpdated(
            viewState = this.viewState as? StoriesViewState.Success ?: return,
            storiesResult = storiesResult,
            storiesIds = storiesIds.toSet(),
            storyDetailsConfig = config,
        )
    }

    /**
     * Returns false for a non-Success state, for an index outside the list and for any story that
     * is already loading or loaded.
     */
    private fun isNeedToLoad(storyPosition: Int): Boolean {
        val storyViewState = (viewState as? StoriesViewState.Success)?.storiesStates ?: return false
        val storiesViewState = storyViewState.getOrNull(storyPosition)
        return storiesViewState is StoryViewState.Empty
    }

    /**
     * The single public entry for pager events. Exceptions thrown while a handler runs are
     * reported instead of crashing. Failures inside coroutines the handlers launch happen later
     * and are not caught here.
     */
    fun handleAction(action: SlideAction) {
        try {
            when (action) {
                is SlideAction.ReloadClicked -> loadStories()
                is SlideAction.CloseClicked -> onCloseClicked()
                is SlideAction.StoryCloseClicked -> onCloseClicked(action.contentPosition)
                is SlideAction.LikeClicked -> onLikeClicked(action.contentPosition, action.isLiked)
                is SlideAction.ButtonClicked -> onButtonClicked(action.contentPosition, action.button)
                is SlideAction.SlideShown -> onSlideShown(action.contentPosition)
                is SlideAction.StoryOpened -> onStoryOpened(action.storyPosition)
                is SlideAction.ImageErrorShown -> onImageErrorShown()
                is SlideAction.SlotLinkClicked -> onSlotLinkClicked(action.link)
                is SlideAction.NextSlideClicked -> {
                    // Interactive stories ignore tap-to-advance, so taps can reach their controls.
                    if (!viewState.requireStoryAt(action.contentPosition.storyPosition).isInteractive) {
                        navigateToNextSlide(action.contentPosition)
                    }
                }
                is SlideAction.PreviousSlideClicked -> {
                    // Interactive stories also ignore tap-to-go-back.
                    if (!viewState.requireStoryAt(action.contentPosition.storyPosition).isInteractive) {
                        navigateToPreviousSlide(action.contentPosition)
                    }
                }
                is SlideAction.SlideShownUntilTheEndOfTime -> {
                    // The timer end records the full view, then advances with no interactivity
                    // check, so timed slides move on in every story.
                    onSlideShownUntilTheEndOfTime(action.contentPosition)
                    navigateToNextSlide(action.contentPosition)
                }
                is SlideAction.ChoiceOptionChanged -> {
                    // A null value leaves the delegate's selections unchanged, but the option's
                    // selected state below is still updated.
                    action.value?.let {
                        if (action.isSelected) {
                            cdpDelegate.addSelectedChoiceValue(it)
                        } else {
                            cdpDelegate.removeSelectedChoiceValue(it)
                        }
                    }
                    // Updates the selected mark of the option at slotIndex and optionIndex on the
                    // slide given by contentPosition.
                    viewState = StoriesPagerViewStateReducer.reduceOnOptionSelected(
                        viewState = viewState,
                        isSelected = action.isSelected,
                        slotIndex = action.slotIndex,
                        optionIndex = action.optionIndex,
                        contentPosition = action.contentPosition,
                    )
                }
                is SlideAction.BadgeClicked -> {
                    // The badge click only sends analytics. Navigation and state stay the same.
                    val storyState = viewState.requireStoryAt(action.contentPosition.storyPosition)
                    analytics.previewStoriesSlideBadgeClick(
                        badgeText = action.badgeText,
                        story = storyState,
                        contentPosition = action.contentPosition,
                    )
                }
                is SlideAction.CommercialBadgeClicked -> {
                    // The commercial badge and modal events only forward the slide to analytics.
                    analytics.sendCommercialBadgeClicked(action.slide)
                }
                is SlideAction.CommercialModalShown -> {
                    analytics.sendCommercialModalShown(action.slide)
                }
                is SlideAction.CommercialModalDismissed -> {
                    analytics.sendCommercialModalDismissed(action.slide)
                }
                is SlideAction.CommercialModalCopyClicked -> {
                    analytics.sendCommercialModalCopyClicked(action.slide)
                }
            }
        } catch (e: Exception) {
            StoriesPagerException("Story pager process action error", e).process()
        }
    }

    /**
     * Both the cdp dump flag and the suggester result are handled inside the coroutine.
     * navigateToNextSlide is passed so the delegate can move the pager forward afterwards.
     */
    fun handleNewSuggestOutput(output: NewSuggestSolutionOutput) {
        viewModelScope.launch {
            cdpDelegate.handleNewSuggestOutput(
                output = output,
                isCurrentStoryCdpDump = isCurrentStoryCdpDump,
                onNavigateToNextSlide = ::navigateToNextSlide,
            )
        }
    }

    /**
     * Tells the outside that the details screen was dismissed. Pager state is left as it is.
     */
    fun onDismissed() {
        sendSolutionOutput(StoriesSolutionOutput.OnDetailsDismissed)
    }
}
