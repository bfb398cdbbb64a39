/*
 * Drives a server-described screen area: it loads the area through the repository, turns the
 * result into an AreaViewState, and reacts to user callbacks, host inputs and actions from the
 * content. The private _state flow is the single mutable state; every change goes through
 * BduiViewStateReducer or BduiViewStateBuilder, and the public state flow starts the first load
 * when first collected. One-off UI events go out through a shared effect flow, while navigation
 * and status reports go to the host through BduiSolutionIO. Actions from the UI pass through a
 * throttled flow before handleAction dispatches them. Most callbacks only log analytics against
 * the current view state.
 */
package ru.torbetra.bdui.presentation

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import java.util.UUID
import ru.torbetra.bdui.analytics.AdvertisementAnalytics
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics
import ru.torbetra.bdui.analytics.events.DismissModalBlockEvent
import ru.torbetra.bdui.analytics.events.advertising.EventSource
import ru.torbetra.bdui.data.api.serializers.JuicyOffersHeadersSerializer
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.bdui.domain.models.CommercialOrigin
import ru.torbetra.bdui.domain.models.DismissedContentCache
import ru.torbetra.bdui.domain.models.ModalHeightPolicy
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.callbacks.DismissalOrigin
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer
import ru.torbetra.bdui.solution.BduiAreaConfig
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionInput
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.bdui.utils.UNKNOWN_AREA_UUID
import ru.torbetra.bdui.utils.throttleFirst
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.uxfeedback.pub.sdk.UxFeedback

/**
 * Implements Callbacks so rendered blocks can report clicks, impressions and dismissals; each
 * callback either logs analytics, changes state through the reducer, or forwards to the host.
 */
@Suppress("TooManyFunctions")
class BduiViewModel @Inject constructor(
    private val viewStateBuilder: BduiViewStateBuilder,
    private val viewStateReducer: BduiViewStateReducer,
    private val repo: BduiRepoInternal,
    private val analytics: BduiUserWayAnalytics,
    private val advertisementAnalytics: AdvertisementAnalytics,
    private val io: BduiSolutionIO,
    private val areaConfig: BduiAreaConfig,
    private val systemSettingsManager: SystemSettingsManager,
    private val systemTimeProvider: SystemTimeProvider,
) : ViewModel(), Callbacks {
    /**
     * Holds the writable state; it starts as Initial() and is replaced wholesale on every load
     * result.
     */
    private val _state = MutableStateFlow(AreaViewState.Initial())
    /**
     * With SharingStarted.Lazily, the upstream and its onStart block run once, when the first
     * collector appears, so the initial load happens only after the UI subscribes and is not
     * repeated on later resubscriptions.
     */
    val state: StateFlow<AreaViewState> = _state
        .onStart { loadArea() }
        .stateIn(viewModelScope, SharingStarted.Lazily, AreaViewState.Initial())

    /**
     * Reads the shared state flow rather than _state; analytics and navigation calls use it as the
     * current snapshot of the area.
     */
    private val viewState: AreaViewState
        get() = state.value

    /**
     * Created without replay, so an effect emitted while nothing collects is not kept.
     */
    private val _effects = MutableSharedFlow<BduiUIEffect>()
    /**
     * Pairs each action with the UUID of the element that raised it, so the parent element
     * survives the throttling step.
     */
    private val actionsFlow = MutableSharedFlow<Pair<Action, UUID>>()

    val effect: Flow<BduiUIEffect>
        get() = _effects

    /**
     * Remembers the departure city chosen in the suggest field, so a later LoadArea with target
     * SELF can send it again; it is cleared when the suggest field is cleared.
     */
    private var lastDepartureCityId: Int? = null

    /**
     * Both collectors start when the view model is created, before anyone collects state, and run
     * until viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            io.inputFlow.collect { handleBduiInput(it) }
        }
        viewModelScope.launch {
            // Every action from onHandleAction passes through throttleFirst with ACTION_DEBOUNCE
            // and the injected time provider as its clock before it is dispatched.
            actionsFlow.throttleFirst(
                ACTION_DEBOUNCE,
                systemTimeProvider::get
            ).collect { (action, parentUuid) ->
                handleAction(action, parentUuid)
            }
        }
    }

    /**
     * Dispatches one action by type; it suspends because host output is sent from the calling
     * coroutine.
     */
    internal suspend fun handleAction(action: Action, parentElementUuid: UUID) {
        when (action) {
            is Action.UpdateSection -> onNewSectionRequest(action.uuid)
            is Action.ExternalLink -> io.output(BduiSolutionOutput.OpenExternalLink(action.link))
            is Action.InternalLink -> {
                // Deep link params need the identity of the current area; while it is unknown (for
                // example before the first load finishes), the link is dropped without output.
                val areaName = viewState.areaName
                val areaUuid = viewState.areaUuid
                if (areaName == null || areaUuid == null) return
                io.output(
                    BduiSolutionOutput.OpenInternalLink(
                        action.link,
                        BduiDeepLinkParams(
                            areaName,
                            areaUuid,
                            parentElementUuid,
                        ),
                    )
                )
            }

            is Action.CopyToBuffer -> sendUiEffect(BduiUIEffect.CopyToBuffer(action.text, action.message))
            is Action.ScrollToElement -> {
                // Navbar analytics is logged before the target is looked up, so it is recorded
                // even when the scroll does not happen.
                onClickOnNavigationBarItem(parentElementUuid)
                // The index is the position in the flat item list. For example, with items whose
                // uuids are a, b, c and action.uuid equal to c, the index is 2; an unknown uuid
                // gives -1 and the branch ends.
                val scrollToIndex = viewState.items.indexOfFirst { it.uuid == action.uuid }
                if (scrollToIndex < 0) return
                // Selects the matching navbar item before the scroll effect is sent.
                _state.updateAndGet {
                    viewStateReducer.areaNavbarItemSelected(action.uuid, it)
                }
                sendUiEffect(
                    BduiUIEffect.ScrollToElement(action.uuid, scrollToIndex)
                )
            }

            is Action.System -> {
                // Permission handling happens in the UI layer; only the category is passed on.
                sendUiEffect(BduiUIEffect.GetSystemPermission(action.category))
            }

            // A forced reload with the default config and no suggest text.
            Action.UpdateArea -> loadArea(isReload = true)

            is Action.LoadArea -> {
                // BLANK opens a different area through the host; SELF reloads this area in place
                // with new headers.
                when (action.target) {
                    Action.LoadArea.Target.BLANK -> {
                        // As with internal links, the parent area identity is required, and
                        // without it nothing is opened.
                        val areaName = viewState.areaName
                        val areaUuid = viewState.areaUuid
                        if (areaName == null || areaUuid == null) return
                        io.output(
                            BduiSolutionOutput.OpenBduiArea(action.name, BduiDeepLinkParams(
                                areaName,
                                areaUuid,
                                parentElementUuid,
                                action.headers
                            ))
                        )
                    }
                    Action.LoadArea.Target.SELF -> {
                        // Keeps the text of the first suggest field across all sections, so the
                        // reloaded content shows the same text; with no sections or no suggest
                        // field, the text is null and the content is used as built.
                        val text = viewState.sections
                            ?.flatMap { it.blocks }
                            ?.filterIsInstance<SuggestFieldUiModel>()
                            ?.firstOrNull()?.text
                        // The action's headers replace the configured ones, and the last chosen
                        // departure city is carried along so the city filter survives the reload.
                        loadArea(true, text, newConfig = areaConfig.solutionConfig.copy(
                            headers = areaConfig.solutionConfig.headers.copy(
                                juicyOffersHeaders = action.headers,
                                departureCityId = lastDepartureCityId
                            )
                        ))
                    }
                }
            }
        }
    }

    /**
     * Handles events pushed by the host through io.inputFlow; it runs on the collector started in
     * init.
     */
    internal fun handleBduiInput(event: BduiSolutionInput) {
        when (event) {
            is BduiSolutionInput.OnBlackBoxEmpty -> _state.updateAndGet {
                viewStateReducer.removeBlackBox(event.blackBox, it)
            }
            is BduiSolutionInput.OnBlackBoxLoaded -> _state.updateAndGet {
                viewStateReducer.updateBlackBoxLoadedStatus(event.blackBox, it)
            }
            is BduiSolutionInput.OnModalAreaDismissed -> {
                // Modal area events fall back to UNKNOWN_AREA_UUID when the state has no element
                // UUID yet.
                val uuidElement = viewState.areaUuidElement ?: UNKNOWN_AREA_UUID
                analytics.onDismissModalArea(uuidElement, viewState)
            }

            is BduiSolutionInput.OnModalAreaExpanded -> {
                val uuidElement = viewState.areaUuidElement ?: UNKNOWN_AREA_UUID
                analytics.onModalAreaExpanded(uuidElement, viewState)
            }

            is BduiSolutionInput.OnSuggestSelected -> {
                // The analytics call runs before the reload, so it sees the state from before the
                // new load.
                analytics.onSuggestionSelected(
                    areaConfig.areaName.value,
                    viewState.areaUuid,
                    event.totalNumberOfSuggests,
                    event.positionClickIndex,
                    event.departureCityId,
                )
                // Stored so a later SELF reload can send the same city id again.
                lastDepartureCityId = event.departureCityId
                // The configured headers are replaced with only the chosen city id, so headers set
                // by an earlier SELF action are dropped, and the selected name is written into the
                // suggest field of the new content.
                loadArea(
                    isReload = true,
                    event.departureName,
                    newConfig = areaConfig.solutionConfig.copy(
                        headers = areaConfig.solutionConfig.headers.copy(
                            juicyOffersHeaders = null,
                            departureCityId = event.departureCityId
                        ),
                    ),
                )
            }

            // Logs the bottom sheet container expanding.
            BduiSolutionInput.OnBduiBottomSheetContainerExpanded -> analytics.onBduiBottomSheetContainerExpand(
                areaConfig.areaName.value,
                viewState.areaUuid
            )
            is BduiSolutionInput.OnBlackBoxLoading -> Unit
        }
    }

    /**
     * Starts a load of the configured area; the result replaces the whole state when it arrives,
     * so changes made to the state in between are overwritten.
     */
    private fun loadArea(
        isReload: Boolean = false,
        departureCityName: String? = null,
        newConfig: BduiSolutionConfig? = null
    ) {
        // Runs synchronously before the request, so the UI sees the copied state, with true and
        // null as its first two properties, right away.
        _state.update { it.copy(true, null) }
        // Uses the given config or the configured one and turns its header fields into entries of
        // the request context.
        val solutionConfig = (newConfig ?: areaConfig.solutionConfig).reduceWithHeaders()
        viewModelScope.launch {
            // isReload is passed to the repository as is.
            val result = repo.getArea(areaConfig.areaName, isReload, solutionConfig.bduiContext ?: BduiContext())
            _state.update {
                when (result) {
                    is AreaResult.Data -> {
                        // The content is built from the area; when a departure city name was
                        // given, the reducer writes it into the suggest field of the built
                        // content.
                        departureCityName?.let { name ->
                            viewStateReducer.updateSuggestField(viewStateBuilder.buildContent(result.area), name)
                        } ?: viewStateBuilder.buildContent(result.area)
                    }
                    is AreaResult.Empty -> {
                        // Empty and Error also tell the host, so it can react, for example by
                        // hiding the area.
                        io.output(BduiSolutionOutput.BduiEmpty(result.areaName))
                        AreaViewState.Empty.invoke(result.areaName)
                    }
                    is AreaResult.Error -> {
                        // Besides the host output, an error logs an analytics event and shows the
                        // built error state.
                        io.output(BduiSolutionOutput.BduiError(result.areaName))
                        analytics.onShowErrorArea(result.areaName.value)
                        viewStateBuilder.buildError()
                    }
                }
            }
        }
    }

    /**
     * Maps each kind of commercial origin to the matching advertising event source.
     */
    private fun CommercialOrigin.mapToEventSource(): EventSource = when (this) {
        is CommercialOrigin.Banner -> EventSource.BANNER
        is CommercialOrigin.InlineBanner -> EventSource.INLINE_BANNER
        is CommercialOrigin.Card -> EventSource.CARD
        is CommercialOrigin.Modal -> EventSource.MODAL
    }

    /**
     * Closes a banner in the state, logs it, and records the dismissal in the repository with the
     * given cache.
     */
    @Suppress("UnusedPrivateMember")
    private fun onCloseBanner(
        bannerUuid: UUID,
        uuidElement: UUID,
        cache: DismissedContentCache?,
    ) {
        viewModelScope.launch {
            // The new state is computed from the latest _state through update.
            _state.update { viewStateReducer.closeBanner(bannerUuid, it) }
            // The analytics call comes after the state update.
            analytics.onCloseBanner(uuidElement, viewState)
            // Persisting the dismissal lets the repository know the banner was closed.
            repo.dismissBlock(bannerUuid, areaConfig.areaName, cache)
        }
    }

    /**
     * Removes a modal from the state, logs the dismissal with its trigger, then records it in the
     * repository.
     */
    private fun onDismissModal(
        modalUuid: UUID,
        uuidElement: UUID,
        cache: DismissedContentCache?,
        dismissalTrigger: DismissModalBlockEvent.DismissalTrigger
    ) {
        viewModelScope.launch {
            _state.update { state -> viewStateReducer.dismissModal(modalUuid, state) }
            analytics.onDismissModalBlock(uuidElement, viewState, dismissalTrigger)

            repo.dismissBlock(modalUuid, areaConfig.areaName, cache)
        }
    }

    /**
     * Builds the request context from the header fields. For example, if the decoded headers give
     * {"A":"1"} and departureCityId is 42, other becomes
     * {"A":"1","BDUI-Juicy-Offers-Departure-Geo-ID":"42"}; if only one is present, other is that
     * one, and if neither is present, it is null.
     */
    private fun BduiSolutionConfig.reduceWithHeaders(): BduiSolutionConfig {
        // The serialized headers string is decoded into a map only when it is present.
        val juicyOffersHeaders = headers.juicyOffersHeaders?.let {
            JuicyOffersHeadersSerializer.decodeFromString(it)
        }

        // The city id is sent as a single-entry map under a fixed header key.
        val departureCityIdHeaders = headers.departureCityId?.let {
            mapOf(
                "BDUI-Juicy-Offers-Departure-Geo-ID" to it.toString()
            )
        }

        // An existing context keeps its other fields, but its other map is replaced, not merged;
        // without a context, a new one is made holding only that map.
        return copy(
            bduiContext = (bduiContext?.copy(
                other = when {
                    // When both maps are present, the city id entry wins on a key clash, because
                    // Map plus Map keeps the right-hand value.
                    juicyOffersHeaders == null || departureCityIdHeaders == null -> juicyOffersHeaders
                        ?: departureCityIdHeaders
                    else -> juicyOffersHeaders + departureCityIdHeaders
                }
            ) ?: BduiContext(
                other = when {
                    juicyOffersHeaders == null || departureCityIdHeaders == null -> juicyOffersHeaders
                        ?: departureCityIdHeaders
                    else -> juicyOffersHeaders + departureCityIdHeaders
                }
            ))
        )
    }

    /**
     * Emitting is done in a new coroutine because emit suspends; callers can stay non-suspending.
     */
    private fun sendUiEffect(effect: BduiUIEffect) {
        viewModelScope.launch { _effects.emit(effect) }
    }

    /**
     * Treats a failed ad banner as an empty area for the host.
     */
    override fun onAdBannerError(areaName: AreaName) {
        viewModelScope.launch {
            io.output(BduiSolutionOutput.BduiEmpty(areaName))
        }
    }

    /**
     * These four advertising callbacks send the same screen, element, area and source fields; only
     * the event differs.
     */
    override fun onAdvertisementBadgeClicked(commercialOrigin: CommercialOrigin) {
        advertisementAnalytics.onBadgeClicked(
            screenName = areaConfig.solutionConfig.screenName.value,
            uuidElement = commercialOrigin.originUuidElement,
            areaName = areaConfig.areaName.value,
            areaUuid = viewState.areaUuid,
            eventSource = commercialOrigin.mapToEventSource(),
        )
    }

    override fun onAdvertisementDataCopyClicked(commercialOrigin: CommercialOrigin) {
        advertisementAnalytics.onAdvertisingPartnerInfoClick(
            screenName = areaConfig.solutionConfig.screenName.value,
            uuidElement = commercialOrigin.originUuidElement,
            areaName = areaConfig.areaName.value,
            areaUuid = viewState.areaUuid,
            eventSource = commercialOrigin.mapToEventSource(),
        )
    }

    override fun onAdvertisementSheetDismissed(commercialOrigin: CommercialOrigin) {
        advertisementAnalytics.onAdvertisingWindowDismissed(
            uuidElement = commercialOrigin.originUuidElement,
            screenName = areaConfig.solutionConfig.screenName.value,
            areaName = areaConfig.areaName.value,
            areaUuid = viewState.areaUuid,
            eventSource = commercialOrigin.mapToEventSource(),
        )
    }

    override fun onAdvertisementSheetShown(commercialOrigin: CommercialOrigin) {
        advertisementAnalytics.onAdvertisingWindowShown(
            uuidElement = commercialOrigin.originUuidElement,
            screenName = areaConfig.solutionConfig.screenName.value,
            areaName = areaConfig.areaName.value,
            areaUuid = viewState.areaUuid,
            eventSource = commercialOrigin.mapToEventSource(),
        )
    }

    /**
     * Passes the ad unit id, which can be null, on to analytics.
     */
    override fun onBannerClicked(uuidElement: UUID, adUnitId: String?) {
        analytics.onBannerClicked(uuidElement, viewState, adUnitId)
    }

    override fun onCardImpressed(uuidElement: UUID) {
        analytics.onCardImpressed(uuidElement, viewState)
    }

    /**
     * The load is launched first and its loading state is set; the suggest field is then cleared
     * on that state right away, and the load result later replaces it with content built from the
     * default config.
     */
    override fun onClearSuggestField() {
        loadArea(true)
        _state.updateAndGet { viewStateReducer.updateSuggestField(it, null) }
        // Forgetting the city keeps later SELF reloads from sending it.
        lastDepartureCityId = null
    }

    override fun onClickOnBannerButton(uuidElement: UUID, action: Action) {
        analytics.onClickOnBannerButton(uuidElement, viewState)
    }

    override fun onClickOnCard(uuidElement: UUID) {
        analytics.onClickOnCard(uuidElement, viewState)
    }

    override fun onClickOnCardButton(uuidElement: UUID) {
        analytics.onClickOnCardButton(uuidElement, viewState)
    }

    override fun onClickOnFilterItem(uuidElement: UUID) {
        analytics.onClickOnFilterItem(uuidElement, viewState)
    }

    /**
     * Also called from handleAction before scrolling to an element.
     */
    override fun onClickOnNavigationBarItem(uuidElement: UUID) {
        analytics.onClickOnNavigationBarItem(uuidElement, viewState)
    }

    /**
     * The suggest screen is opened by the host; this view model only asks for it.
     */
    override fun onClickOnSuggestField(uuidElement: UUID) {
        analytics.onClickOnSuggestField(uuidElement, viewState)
        viewModelScope.launch {
            io.output(BduiSolutionOutput.OpenSuggest)
        }
    }

    /**
     * Collapsing updates the state before persisting false, while expanding persists true first.
     */
    override fun onCollapseBanner(bannerUuid: UUID, uuidElement: UUID) {
        viewModelScope.launch {
            _state.updateAndGet {
                viewStateReducer.collapseBanner(bannerUuid, it)
            }
            analytics.onCollapseBanner(uuidElement, viewState)
            repo.saveBannerIsExpanded(bannerUuid, areaConfig.areaName, false)
        }
    }

    /** onDismissElement Используется при блокировке баннера или модалки взависимости от dismissOrigin **/
    override fun onDismissElement(
        uuid: UUID,
        uuidElement: UUID,
        cache: DismissedContentCache?,
        dismissOrigin: DismissalOrigin
    ) {
        when (dismissOrigin) {
            is DismissalOrigin.Banner -> {
                onCloseBanner(
                    bannerUuid = uuid,
                    uuidElement = uuidElement,
                    cache = cache,
                )
            }
            is DismissalOrigin.Modal -> {
                onDismissModal(uuid, uuidElement, cache, dismissOrigin.dismissalTrigger)
            }
        }
    }

    override fun onEmptyAreaState() {
        analytics.onShowEmptyArea(viewState)
    }

    override fun onExpandBanner(bannerUuid: UUID, uuidElement: UUID) {
        viewModelScope.launch {
            // The state is updated and analytics logged only after the expanded flag is saved;
            // analytics sees the state from before the expansion.
            repo.saveBannerIsExpanded(bannerUuid, areaConfig.areaName, true)
            _state.update {
                analytics.onExpandBanner(uuidElement, it)
                viewStateReducer.expandBanner(bannerUuid, it)
            }
        }
    }

    /**
     * UI actions go through actionsFlow, and thus through the throttle, instead of calling
     * handleAction directly; emit waits until the collector takes the action.
     */
    override fun onHandleAction(action: Action, parentElementUuid: UUID) {
        viewModelScope.launch {
            actionsFlow.emit(action to parentElementUuid)
        }
    }

    override fun onModalAreaImpressed(heightPolicy: ModalHeightPolicy) {
        analytics.onModalAreaImpressed(
            fraction = when (heightPolicy) {
                is ModalHeightPolicy.Fraction -> heightPolicy.value
                // Content-sized modals have no fraction, so -1 is sent in its place.
                ModalHeightPolicy.ContentSizing -> -1
            },
            viewState = viewState,
        )
    }

    override fun onModalButtonClicked(uuidElement: UUID) {
        analytics.onModalButtonClick(uuidElement, viewState)
    }

    override fun onModalImpressed(uuidElement: UUID) {
        analytics.onModalImpressed(uuidElement, viewState)
    }

    /**
     * Loads one section: the section is marked STUB at once, then the result from the repository
     * sets its content or its status.
     */
    override fun onNewSectionRequest(sectionUuid: UUID) {
        // Set synchronously so the section shows its stub while the request runs.
        _state.updateAndGet { viewStateReducer.updateSectionStatus(sectionUuid, it, SectionUiModel.Status.STUB) }
        viewModelScope.launch {
            // Reads _state directly and falls back to UNKNOWN_AREA_UUID if the area has not
            // loaded.
            val areaUuid = _state.value.areaUuid ?: UNKNOWN_AREA_UUID
            val requestResult = repo.getSection(
                areaUuid = areaUuid,
                areaName = areaConfig.areaName,
                sectionUuid = sectionUuid,
                null,
            )
            // Data fills the section; Empty and Error both mark it FAIL, so the UI can offer a
            // reload; Loading keeps it as STUB.
            _state.update {
                when (requestResult) {
                    is SectionResult.Data -> viewStateReducer.updateSection(requestResult, it)
                    is SectionResult.Empty -> viewStateReducer.updateSectionStatus(
                        sectionUuid,
                        it,
                        SectionUiModel.Status.FAIL
                    )
                    is SectionResult.Error -> viewStateReducer.updateSectionStatus(
                        sectionUuid,
                        it,
                        SectionUiModel.Status.FAIL
                    )
                    is SectionResult.Loading -> viewStateReducer.updateSectionStatus(
                        sectionUuid,
                        it,
                        SectionUiModel.Status.STUB
                    )
                }
            }
        }
    }

    /**
     * Any exception thrown while opening the system notification settings is swallowed, so the
     * callback never throws.
     */
    override fun onOpenNotificationSettings() {
        runCatching {
            systemSettingsManager.notificationsManager.openAppNotificationSettings(false)
        }
    }

    /**
     * The snackbar carries the action so the user can act on the denial; it uses the longer
     * permission duration.
     */
    override fun onPermissionDenied(
        text: String,
        actionText: String,
        action: () -> Unit,
    ) {
        sendUiEffect(BduiUIEffect.ShowSnackBar(text, PERMISSION_SNACK_BAR_DURATION, actionText, action))
    }

    /**
     * Analytics is logged before the reload resets the state.
     */
    override fun onReloadAreaClick() {
        analytics.onClickRefreshArea(viewState, areaConfig.areaName.value)
        loadArea(isReload = true)
    }

    /**
     * The reload reuses the same path as a first section request.
     */
    override fun onReloadSectionClick(sectionUuid: UUID) {
        analytics.onReloadSectionClicked(sectionUuid, viewState)
        onNewSectionRequest(sectionUuid)
    }

    override fun onScrollBy(parentPosition: Float, elementOffset: Float) {
        viewModelScope.launch {
            io.output(BduiSolutionOutput.OnScroll(parentPosition, elementOffset))
        }
    }

    /**
     * An impressed section cell selects its navbar item, keeping the bar in step with scrolling.
     */
    override fun onSectionCellImpressed(uuid: UUID) {
        _state.updateAndGet { viewStateReducer.areaNavbarItemSelected(uuid, it) }
    }

    override fun onSectionFailedShown(uuidElement: UUID) {
        analytics.onSectionFailedShown(uuidElement, viewState)
    }

    /**
     * Logs the first display, may start a feedback campaign keyed by the section UUID, and tells
     * the host the area element and position type.
     */
    override fun onSectionFirstShown(sectionUuid: UUID, uuidElement: UUID, isUXFEnabled: Boolean?) {
        analytics.onSectionFirstShown(uuidElement, viewState)
        // Only an explicit true starts the campaign, so null and false skip it; a missing SDK
        // instance skips it too, through the safe call.
        if (isUXFEnabled == true) {
            UxFeedback.sdk?.startCampaign(sectionUuid.toString())
        }
        viewModelScope.launch {
            io.output(BduiSolutionOutput.OnSectionShown(
                (viewState.areaUuidElement ?: UNKNOWN_AREA_UUID).toString(),
                viewState.position?.type
            ))
        }
    }

    override fun onShowAdBanner(uuidElement: UUID, adUnitId: String) {
        analytics.onShowAdBanner(uuidElement, viewState, adUnitId)
    }

    override fun onShowBanner(uuidElement: UUID) {
        analytics.onShowBanner(uuidElement, viewState)
    }

    override fun onShowInlineBanner(uuidElement: UUID) {
        analytics.onShowInlineBanner(uuidElement, viewState)
    }

    override fun onShowNavigationBar(uuidElement: UUID) {
        analytics.onShowNavigationBar(uuidElement, viewState)
    }

    override fun onSwipeCarousel(uuidElement: UUID) {
        analytics.onSwipeCarousel(uuidElement, viewState)
    }

    override fun onTextCopied(text: String) {
        // The snackbar is shown only up to API 32, because Android 13 and later show their own
        // clipboard confirmation.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            sendUiEffect(BduiUIEffect.ShowSnackBar(text, DEFAULT_SNACK_BAR_DURATION))
        }
    }

    /**
     * Shows the text with the default duration.
     */
    override fun onTryGetPermissionAgain(text: String) {
        sendUiEffect(BduiUIEffect.ShowSnackBar(text, DEFAULT_SNACK_BAR_DURATION))
    }

    /**
     * ACTION_DEBOUNCE is the throttle window, read by the time provider's clock; the two other
     * values are passed as snackbar durations.
     */
    private companion object {
        const val ACTION_DEBOUNCE = 500L
        const val DEFAULT_SNACK_BAR_DURATION = 5000
        const val PERMISSION_SNACK_BAR_DURATION = 8000
    }
}
