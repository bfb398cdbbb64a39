/*
 * Drives a ticket list screen: it reads tickets through the interactors on an IO thread, decorates
 * the list with greeting, tutorial, contacts and server-driven (BDUI) items, and publishes the
 * result on the main thread as either a persistent view state or a one-off UI effect. Commands
 * arrive from three places: the input Observable subscribed in init, the BDUI output flow
 * collected in viewModelScope, and the public methods the view calls. Navigation-style results
 * leave through the output callback, and analytics go to ticketsStatManager. Rx subscriptions are
 * gathered in one CompositeDisposable that onCleared clears.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrain_tickets_solution.di.EtrainTicketsBduiProvider
import ru.torbetra.etrain_tickets_solution.di.ETRAIN_ORDERS_BDUI_SCREEN
import ru.torbetra.etrain_tickets_solution.domain.interactor.TicketsListInteractor
import ru.torbetra.etrain_tickets_solution.domain.interactor.UpdateTicketInteractor
import ru.torbetra.etrain_tickets_solution.domain.model.TicketListResult
import ru.torbetra.etrain_tickets_solution.domain.model.UpdateTicketResult
import ru.torbetra.etrain_tickets_solution.helpers.SingleLiveEvent
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.model.BduiItem
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactType
import ru.torbetra.etrain_tickets_solution.presentation.model.ContactsVisibilityConfig
import ru.torbetra.etrain_tickets_solution.presentation.model.LoadingTicketsListResult
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.addContactsViewAfterTutorial
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.addGreetingView
import ru.torbetra.etrain_tickets_solution.presentation.tickets_list.adapter.addTutorial
import ru.torbetra.etrain_tickets_solution_core.data.model.Ticket
import ru.torbetra.etrain_tickets_solution_core.data.model.TicketListItem
import ru.torbetra.etrain_tickets_solution_core.helper.isActive
import ru.torbetra.etrain_tickets_solution_core.helper.isValidActivatedTicket
import ru.torbetra.etrain_tickets_solution_core.helper.isValidNotActivatedTicket
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.etrains.custom_banner.view.BannerLinkItem
import ru.torbetra.etrains_tickets_solution.R

/**
 * Takes an input stream and an output callback instead of exposing navigation state, so the host
 * both feeds and receives commands; bduiSolutionIO is used only once, in init, to start collecting
 * its output flow.
 */
internal class TicketsListViewModel @Suppress("LongParameterList") constructor(
    input: Observable<TicketsListInput>,
    private val output: (TicketsListOutput) -> Unit,
    private val ticketsListInteractor: TicketsListInteractor,
    private val updateTicketInteractor: UpdateTicketInteractor,
    private val ticketsStatManager: TicketsStatManager,
    private val customBannerInteractor: CustomBannerInteractor,
    private val bduiProvider: EtrainTicketsBduiProvider,
    bduiSolutionIO: BduiSolutionIO,
) : ViewModel() {

    /**
     * Backing store for screenState, which only reads it, so state changes go through this class
     * alone.
     */
    private val innerState = MutableLiveData<TicketsListViewState>()
    private val innerUiEffectState = SingleLiveEvent<TicketsListUiEffect>()
    val screenState: LiveData<TicketsListViewState> = innerState
    /**
     * Exposed with the same type and object as innerUiEffectState, so handleLoadingResult writing
     * through uiEffectState reaches the same observers.
     */
    val uiEffectState: SingleLiveEvent<TicketsListUiEffect> = innerUiEffectState

    /**
     * Holds every Rx subscription made here (input, loads, ticket updates, banner close) so
     * onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Walks the areas in order, prepending Top areas and appending Bottom ones; any other position
     * type is dropped. Because each Top area is prepended in turn, they end up reversed: list [T1]
     * with areas [A Top, B Top, C Bottom] becomes [B, A, T1, C].
     */
    private fun List<TicketListItem>.addBdui(bduiAreas: List<BduiArea>): List<TicketListItem> {
        var mutableTicketList: List<TicketListItem> = this
        bduiAreas.forEach { area ->
            when (area.position.type) {
                AreaPositionType.Top -> {
                    mutableTicketList = listOf(BduiItem(area)) + mutableTicketList
                }
                AreaPositionType.Bottom -> {
                    mutableTicketList = mutableTicketList + BduiItem(area)
                }
                else -> Unit
            }
        }
        return mutableTicketList
    }

    /**
     * An empty result gets only the greeting item; no tutorial or contacts block is added.
     */
    private fun List<TicketListItem>.addEmptyListViews() =
        addGreetingView()

    /**
     * The tutorial is optional, but the contacts block is always added, using a default
     * ContactsVisibilityConfig.
     */
    private fun List<TicketListItem>.addFullListViews(showTutorial: Boolean): List<TicketListItem> {
        val contactsConfig = ContactsVisibilityConfig()
        return this
            .run { if (showTutorial) addTutorial() else this }
            .addContactsViewAfterTutorial(contactsConfig)
    }

    /**
     * Picks the empty-list or full-list decoration from isEmptyList alone, not from the list's
     * actual size.
     */
    private fun List<TicketListItem>.addOtherViews(
        isEmptyList: Boolean,
        showTutorial: Boolean,
    ) = if (isEmptyList) {
        addEmptyListViews()
    } else {
        addFullListViews(showTutorial)
    }

    /**
     * Screen items are added before BDUI areas, so Top BDUI items sit above the greeting or
     * tutorial and Bottom ones below the contacts block.
     */
    @Suppress("LongParameterList")
    private fun buildList(
        ticketList: List<TicketListItem>,
        previousTicketsList: List<TicketListItem>,
        isEmptyList: Boolean,
        showTutorial: Boolean,
        bduiAreas: List<BduiArea> = emptyList(),
    ): List<TicketListItem> = ticketList
        .addOtherViews(
            isEmptyList = isEmptyList,
            showTutorial = showTutorial,
        )
        .addBdui(bduiAreas)

    /**
     * rxSingle runs the suspending getAreas call in a coroutine and emits its return value as a
     * Single, so the areas can be joined into the Rx load chains; they are requested afresh on
     * every Success or Empty load.
     */
    private fun getBdui() = rxSingle {
        bduiProvider.getAreas(ETRAIN_ORDERS_BDUI_SCREEN)
    }

    /**
     * Subscribing to input here means commands are handled from construction onward; errors from
     * the stream are only printed.
     */
    init {
        disposables += input.subscribe(this::onInput, Throwable::printStackTrace)

        // The collection runs until viewModelScope is cancelled when the ViewModel is cleared,
        // independent of the disposables.
        viewModelScope.launch {
            bduiSolutionIO.outputFlow.collect(::handleBduiSolutionOutput)
        }
    }

    @Suppress("IgnoredReturnValue")
    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        when (output) {
            is BduiSolutionOutput.OpenExternalLink -> {
                innerUiEffectState.sendEvent(
                    TicketsListUiEffect.OpenExternalLink(output.link)
                )
            }
            is BduiSolutionOutput.OpenInternalLink -> {
                // Do nothing
            }
            is BduiSolutionOutput.ReloadBlackBox -> {
                // Do nothing
            }
            is BduiSolutionOutput.BduiEmpty -> {
                // Do nothing
            }
            is BduiSolutionOutput.BduiError -> {
                // Do nothing
            }
            is BduiSolutionOutput.OpenSuggest -> {
                // Do nothing
            }
            is BduiSolutionOutput.OpenBduiArea -> {
                // Do nothing
            }
            is BduiSolutionOutput.OnScroll -> {
                // Do nothing
            }
            is BduiSolutionOutput.OnSectionShown -> {
                // Do nothing
            }
        }
    }

    /**
     * Success replaces the screen state; Error is sent as a one-off effect and leaves the current
     * state untouched.
     */
    private fun handleLoadingResult(result: LoadingTicketsListResult) {
        when (result) {
            is LoadingTicketsListResult.Success -> innerState.value = result.state
            is LoadingTicketsListResult.Error -> uiEffectState.value = result.effect
        }
    }

    /**
     * Turns a domain result into a Single so it can be flatMapped into the load chains. Success
     * and Empty both report counts and fetch BDUI areas; Error skips both and returns an immediate
     * Single.
     */
    private fun handleTicketsListResult(
        ticketListResult: TicketListResult,
        oldTicketsList: List<TicketListItem>,
        isUpdate: Boolean,
        isInitialLoading: Boolean,
    ): Single<LoadingTicketsListResult> = when (ticketListResult) {
        is TicketListResult.Success -> {
            // isInitialLoading is passed as the isLocal flag, so local loads report isLocalTickets
            // = true and network updates report false.
            sendTicketsCount(ticketListResult.ticketList, isInitialLoading)
            mapTicketListResultSuccess(
                ticketsList = ticketListResult.ticketList,
                previousTicketsList = oldTicketsList,
                isInitialLoading = isInitialLoading,
                isEmptyList = false,
                showTutorial = ticketListResult.ticketList.any { it.isValidNotActivatedTicket }
            )
        }
        is TicketListResult.Error -> mapTicketListResultError(isUpdate)
        is TicketListResult.Empty -> {
            // Reports zero for all three counts, since the list is empty.
            sendTicketsCount(emptyList(), isInitialLoading)
            mapTicketListResultSuccess(
                ticketsList = emptyList(),
                previousTicketsList = oldTicketsList,
                isInitialLoading = isInitialLoading,
                isEmptyList = true,
                showTutorial = false
            )
        }
    }

    /**
     * Sends the refreshed ticket on the same channel the caller chose, NFC or plain, so activation
     * can continue with the full ticket.
     */
    private fun handleUpdateTicketResult(result: UpdateTicketResult, isByNfc: Boolean) {
        when (result) {
            is UpdateTicketResult.Success -> {
                output(
                    if (isByNfc) {
                        TicketsListOutput.ActivateTicketByNfc(result.ticket)
                    } else {
                        TicketsListOutput.ActivateTicket(result.ticket)
                    }
                )
            }
            is UpdateTicketResult.Error -> {
                innerUiEffectState.value = TicketsListUiEffect.ActivateTicketError
            }
        }
    }

    /**
     * Wrapped in Single.just so the Error branch can share the flatMap signature with the Success
     * branch.
     */
    private fun mapTicketListResultError(isUpdate: Boolean) =
        Single.just<LoadingTicketsListResult>(LoadingTicketsListResult.Error(mapToError(isUpdate)))

    private fun mapTicketListResultSuccess(
        ticketsList: List<TicketListItem>,
        previousTicketsList: List<TicketListItem>,
        isInitialLoading: Boolean,
        isEmptyList: Boolean,
        showTutorial: Boolean,
    ): Single<LoadingTicketsListResult> {
        return this.getBdui().map { bduiAreas ->
            LoadingTicketsListResult.Success(
                mapToViewStateWithTickets(
                    buildList(
                        ticketsList, previousTicketsList, isEmptyList, showTutorial, bduiAreas
                    ), isInitialLoading
                )
            )
        }
    }

    private fun mapToError(isUpdate: Boolean): TicketsListUiEffect = if (isUpdate) {
        TicketsListUiEffect.UpdateLoadingError
    } else {
        TicketsListUiEffect.InitialLoadingError
    }

    /**
     * loadTickets always passes true here and updateTickets always passes false, which decides
     * between the two state types.
     */
    private fun mapToViewStateWithTickets(
        ticketList: List<TicketListItem>,
        isInitialLoading: Boolean,
    ) = if (isInitialLoading) {
        TicketsListViewState.LoadedInitialTicketsList(ticketList)
    } else {
        TicketsListViewState.UpdatedTicketsList(ticketList)
    }

    /**
     * UpdateTickets from the input stream reloads the local list with isUpdate = true, so no
     * InitialLoading state is shown, and with an empty previous list.
     */
    private fun onInput(input: TicketsListInput) {
        when (input) {
            TicketsListInput.UpdateTickets -> loadTickets(isUpdate = true, previousTicketsList = emptyList())
        }
    }

    /**
     * Reports the dialog as shown before setting it, and uses a view state rather than a one-off
     * effect, so the NFC error stays current until the next state replaces it.
     */
    private fun produceNfcEnableError(ticket: Ticket) {
        sendNfcEnableErrorShownEvent(ticket)
        innerState.value = TicketsListViewState.NfcEnableError(
            ticket = ticket,
            titleRes = R.string.ttsn_nfc_disable_error_title,
            messageRes = R.string.ttsn_nfc_disable_error_message,
            positiveButtonTextRes = R.string.ttsn_nfc_disable_positive_btn_message
        )
    }

    /**
     * A ticket without a body is reported with an empty string in its place.
     */
    private fun sendActivateEvent(ticket: Ticket, byNfc: Boolean) {
        ticketsStatManager.ticketsListScreenActivateClick(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: "",
            byNfc
        )
    }

    /**
     * Non-Ticket items such as greeting, contacts and BDUI entries are filtered out before
     * counting; the contact type is reported by its enum name.
     */
    private fun sendCallCenterClick(ticketsList: List<TicketListItem>, contactType: ContactType) {
        val tickets = ticketsList.filterIsInstance<Ticket>()
        ticketsStatManager.callCenterClick(
            activatedCount = tickets.count { it.isValidActivatedTicket },
            notActivatedCount = tickets.count { it.isValidNotActivatedTicket },
            expiredCount = tickets.count { !it.isActive() },
            messengerType = contactType.name
        )
    }

    private fun sendCustomBannerShownEvent(bannerId: String) {
        ticketsStatManager.customBannerShown(TICKETS_LIST, bannerId)
    }

    private fun sendNfcEnableErrorGoToSettingsEvent(ticket: Ticket) {
        ticketsStatManager.ticketsListScreenNfcEnableErrorGoToSettingsClick(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: ""
        )
    }

    private fun sendNfcEnableErrorShownEvent(ticket: Ticket) {
        ticketsStatManager.ticketsListScreenNfcEnableErrorShown(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: ""
        )
    }

    /**
     * Each count is computed separately, with a predicate from the core helpers.
     */
    private fun sendTicketsCount(ticketsList: List<Ticket>, isLocal: Boolean) {
        ticketsStatManager.localTicketsCount(
            activatedCount = ticketsList.count { it.isValidActivatedTicket },
            notActivatedCount = ticketsList.count { it.isValidNotActivatedTicket },
            expiredCount = ticketsList.count { !it.isActive() },
            isLocalTickets = isLocal
        )
    }

    private fun sendUseTicketEvent(ticket: Ticket) {
        ticketsStatManager.activatedTicketScreenUseTicketClick(
            ticket.stationFromCode,
            ticket.stationToCode,
            ticket.date,
            ticket.ticketId,
            ticket.ticketBody ?: ""
        )
    }

    private fun showLoadingError(isUpdate: Boolean) {
        // Used by loadTickets on error; isUpdate picks UpdateLoadingError over
        // InitialLoadingError, mirroring mapToError.
        innerUiEffectState.value = if (isUpdate) TicketsListUiEffect.UpdateLoadingError
        else TicketsListUiEffect.InitialLoadingError
    }

    private fun showLoadingProgress(isUpdate: Boolean) {
        // Only a non-update load shows the full InitialLoading state; an update keeps the current
        // list on screen.
        if (!isUpdate) innerState.value = TicketsListViewState.InitialLoading
    }

    private fun updateTicket(ticket: Ticket, byNfc: Boolean) {
        // Fetches the ticket from the interactor, then hands the result to
        // handleUpdateTicketResult on the main thread. A thrown error posts ActivateTicketError
        // through doOnError, the same effect an Error result produces, before the error consumer
        // prints it.
        disposables += updateTicketInteractor.updateTicket(ticket)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { innerUiEffectState.postValue(TicketsListUiEffect.ActivateTicketError) }
            .subscribe({ handleUpdateTicketResult(it, byNfc) }, Throwable::printStackTrace)
    }

    /**
     * The activate event is recorded first in both cases. A ticket that already has a body is
     * passed straight out; one without a body is fetched first and passed out by
     * handleUpdateTicketResult.
     */
    fun activateTicket(ticket: Ticket) {
        sendActivateEvent(ticket, byNfc = false)

        if (ticket.ticketBody != null) {
            output(TicketsListOutput.ActivateTicket(ticket))
        } else {
            updateTicket(ticket, byNfc = false)
        }
    }

    /**
     * When NFC is off, no activate event is recorded and the NFC error state is shown instead.
     */
    fun activateTicketByNfc(ticket: Ticket, isNfcEnabled: Boolean) {
        if (isNfcEnabled) {
            sendActivateEvent(ticket, byNfc = true)

            if (ticket.ticketBody != null) {
                output(TicketsListOutput.ActivateTicketByNfc(ticket))
            } else {
                updateTicket(ticket, byNfc = true)
            }
        } else {
            produceNfcEnableError(ticket)
        }
    }

    /**
     * The click is recorded before the effect, and the effect carries linkItem as given, even when
     * it is null.
     */
    fun customBannerClick(bannerId: String, linkItem: BannerLinkItem?) {
        ticketsStatManager.customBannerClicked(TICKETS_LIST, bannerId)
        innerUiEffectState.value = TicketsListUiEffect.CustomBannerClick(linkItem)
    }

    /**
     * The close is recorded only after onBannerClose finishes successfully; a failure is only
     * printed, and the banner close is not recorded.
     */
    fun customBannerClose(bannerId: String) {
        disposables += customBannerInteractor.onBannerClose(bannerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ticketsStatManager.customBannerClosed(TICKETS_LIST, bannerId)
            }, Throwable::printStackTrace)
    }

    fun loadTickets(
        isUpdate: Boolean,
        previousTicketsList: List<TicketListItem>,
    ) {
        // Always reads the local list and passes isInitialLoading = true, even when isUpdate is
        // true. The result is therefore LoadedInitialTicketsList, and sendTicketsCount reports
        // isLocalTickets = true.
        disposables += ticketsListInteractor.getLocalTicketList()
            .flatMap {
                handleTicketsListResult(
                    ticketListResult = it,
                    oldTicketsList = previousTicketsList,
                    isUpdate = isUpdate,
                    isInitialLoading = true,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadingProgress(isUpdate) }
            .doOnError { showLoadingError(isUpdate) }
            .subscribe(this::handleLoadingResult, Throwable::printStackTrace)
    }

    /**
     * Disposes every tracked subscription; the BDUI flow collection is cancelled by viewModelScope
     * instead.
     */
    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Sends analytics with counts from the list the view currently shows, then emits the contact
     * effect.
     */
    fun openContact(contactType: ContactType, ticketsList: List<TicketListItem>) {
        sendCallCenterClick(ticketsList, contactType)
        innerUiEffectState.sendEvent(TicketsListUiEffect.ContactsClick(contactType))
    }

    fun setToolbarTitle(title: String) {
        output(TicketsListOutput.ToolbarTitle(title))
    }

    fun showActivatedTicket(ticket: Ticket) {
        output(TicketsListOutput.ShowActivatedTicket(ticket))
    }

    fun toNfcSettings(ticket: Ticket) {
        sendNfcEnableErrorGoToSettingsEvent(ticket)
        output(TicketsListOutput.NfcSettings)
    }

    /**
     * Reads tickets through getTicketList rather than the local list, and passes isInitialLoading
     * = false, so a success yields UpdatedTicketsList and the count event reports isLocalTickets =
     * false.
     */
    fun updateTickets(oldTicketsList: List<TicketListItem>) {
        disposables += ticketsListInteractor.getTicketList()
            .flatMap {
                handleTicketsListResult(
                    ticketListResult = it,
                    oldTicketsList = oldTicketsList,
                    isUpdate = true,
                    isInitialLoading = false,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { innerState.postValue(TicketsListViewState.UpdateLoading) }
            .doOnError { innerUiEffectState.postValue(TicketsListUiEffect.UpdateLoadingError) }
            .subscribe(this::handleLoadingResult, Throwable::printStackTrace)
    }

    /**
     * Unlike activateTicket, this neither checks ticketBody nor fetches the ticket; the ticket is
     * passed out as given once NFC is on.
     */
    fun useTicket(ticket: Ticket, isNfcEnabled: Boolean) {
        if (isNfcEnabled) {
            sendUseTicketEvent(ticket)
            output(TicketsListOutput.UseTicket(ticket))
        } else {
            produceNfcEnableError(ticket)
        }
    }

    private companion object {
        /**
         * Screen tag passed to every custom banner event so the stats manager can tell this
         * screen's banners apart.
         */
        private const val TICKETS_LIST = "tickets_list"
    }
}
