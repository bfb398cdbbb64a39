/*
 * Drives the transfer-route schedule page by turning user actions and loaded data into
 * TransferPageEvent values, all sent on one LiveData that the page observes. startLoading fetches
 * transfer trips and, as it subscribes, also starts the alert and BDUI area loads, so several
 * events reach the same LiveData in turn. Click handlers for alerts and the PTT button send
 * analytics through statManager, then emit navigation or expand events. Rx subscriptions are kept
 * in a CompositeDisposable that onCleared clears, while coroutine work runs in viewModelScope,
 * including a collector that forwards BDUI external-link outputs.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrains.R
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider
import ru.torbetra.etrains.app.findClosestPosition
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert
import ru.torbetra.etrains.helpers.FlavorHelper

@Suppress("TooManyFunctions")
class TransferViewModel @Inject constructor(
    context: Context,
    private val interactor: TransferInteractor,
    private val statManager: BaseStatManager,
    private val appInstallInfoProvider: AppInstallInfoProvider,
    private val flavorHelper: FlavorHelper,
    private val bduiSolutionIO: BduiSolutionIO
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Holds every Rx subscription started by this class, so onCleared can drop them all together
     * and late callbacks stop writing to innerState.
     */
    private val disposables = CompositeDisposable()

    /**
     * A var, not a val, because resetState swaps in a fresh instance. Observers attached to
     * transferState before a reset stay on the old instance and get no later events, so they must
     * read transferState again after calling resetState.
     */
    private var innerState = MutableLiveData<TransferPageEvent>()
    val transferState: LiveData<TransferPageEvent>
        get() = innerState

    init {
        // Starts at construction and lasts as long as viewModelScope, so BDUI outputs are handled
        // even before startLoading is called.
        viewModelScope.launch {
            bduiSolutionIO.outputFlow.collect { output ->
                handleBduiSolutionOutput(output)
            }
        }
    }

    /**
     * Pairs the alert with the hidden flag that the interactor reports for its message hash,
     * emitting one TransferAlert for each flag emitted.
     */
    private fun buildRouteAlertEvent(alert: Alert): Observable<TransferPageEvent.Data.TransferAlert> =
        interactor.isAlertHided(alert.messageHash)
            .map { TransferPageEvent.Data.TransferAlert(alert, it) }

    /**
     * The when has no else branch, so it must cover every AppFlavor. Adding a flavor fails to
     * compile here and in redirectToStore until both map it.
     */
    private fun chooseStoreEventName(): String {
        return when (flavorHelper.getCurrentFlavor()) {
            AppFlavor.APP_GALLERY -> "app_redirect_to_app_gallery"
            AppFlavor.PLAY_MARKET -> "app_redirect_to_google_play"
            AppFlavor.RUSTORE -> "app_redirect_to_rustore"
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun onTransferClick() {
        sendStatEvent("transfer_item_clicked")
    }

    @Suppress("TooGenericExceptionCaught")
    fun alertOpenLinkClick(alert: Alert) {
        // Alerts with a null or empty linkUrl are filtered out, so nothing is logged or emitted
        // for them. The !! in the map relies on that filter.
        disposables.add(
            Observable.just(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { !it.linkUrl.isNullOrEmpty() }
                .map {
                    TransferPageEvent.Click.OpenExternalLink(it.linkUrl!!)
                }
                .doOnNext {
                    // Analytics are sent before the OpenExternalLink event reaches the LiveData.
                    statManager.alertOpenLinkClicked(
                        alert.stationFrom,
                        alert.stationTo,
                        alert.searchDate,
                        ALERT_SOURCE_PAGE,
                        alert.summary,
                        alert.linkUrl
                    )
                }
                .subscribe(innerState::setValue) { it.printStackTrace() }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun pttButtonClicked() {
        // Observable.just evaluates isApplicationInstalled at once on the calling thread.
        // subscribeOn only moves the emission, not this check.
        disposables.add(
            Observable.just(
                appInstallInfoProvider
                    .isApplicationInstalled("ru.torbetra.tutu_emp")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Example: if the app is installed, "app_redirect_to_ptt" is logged and
                    // RedirectToPtt is emitted. If it is not installed on PLAY_MARKET,
                    // "app_redirect_to_google_play" is logged and RedirectToStore carries the Play
                    // Market URL string.
                    val eventName = if (it) "app_redirect_to_ptt" else chooseStoreEventName()
                    sendStatEvent(eventName)
                }
                .map {
                    return@map if (it) TransferPageEvent.RedirectToPtt else redirectToStore()
                }
                .subscribe(innerState::postValue) { it.printStackTrace() }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun alertShowFullInfo(alert: Alert) {
        disposables.add(
            Observable.just(alert)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    statManager.alertShowFullInfoClicked(
                        alert.stationFrom,
                        alert.stationTo,
                        alert.searchDate,
                        ALERT_SOURCE_PAGE,
                        alert.summary
                    )
                }
                .map<TransferPageEvent> { TransferPageEvent.Click.ExpandAlert(it) }
                .subscribe(innerState::setValue) { it.printStackTrace() }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun startLoading(date: String) {
        // Each trips emission first sets Loading and then maps to Transfer, both synchronously on
        // the main thread, so the observer sees Loading just before the data. An empty completion
        // yields Data.Empty, and an error becomes Data.Error instead of reaching the error
        // consumer.
        disposables.add(
            interactor.getTransferTrips(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { innerState.value = TransferPageEvent.Loading }
                .map { transfers ->
                    val nearestPosition = findClosestPosition(transfers, date)
                    // The nearest position from findClosestPosition over these trips and the
                    // requested date travels with the list in the event.
                    TransferPageEvent.Data.Transfer(transfers, nearestPosition)
                }
                .doOnNext { sendStatEvent("transfer_loaded") }
                .cast(TransferPageEvent::class.java)
                .defaultIfEmpty(TransferPageEvent.Data.Empty)
                .onErrorReturnItem(TransferPageEvent.Data.Error)
                .doOnSubscribe {
                    // doOnSubscribe runs on the caller's thread at subscription, before the trips
                    // request, so the alert and BDUI loads run alongside it. Their events may
                    // arrive before or after Loading and the trip data.
                    loadAlert(date)
                    loadBdui()
                }
                // Set on the main thread, not posted: a posted value that the BDUI areas' post replaces before
                // it is delivered would be lost, and the page would stay loading.
                .subscribe(innerState::setValue) { it.printStackTrace() }
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun updateAlertClose(alert: Alert, needResetTime: Boolean) {
        // The closed statistic is sent only after the interactor call finishes without error.
        disposables.add(
            interactor.updateAlertCloseTime(alert, needResetTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sendAlertClosedStat(alert) }, { it.printStackTrace() })
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun updateAlertShow(alert: Alert, needResetTime: Boolean) {
        // With a reset, the stored close time is updated through the same interactor call and a
        // reopen is logged. Without one, only the shown statistic is sent and nothing is stored.
        if (needResetTime) {
            disposables.add(
                interactor.updateAlertCloseTime(alert, needResetTime)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ sendAlertReopenStat(alert) }, { it.printStackTrace() })
            )
        } else {
            sendAlertShownStat(alert)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun checkPttAppInstallationStatus() {
        // Read up front as the fallback for onErrorReturnItem. It is the same text as the
        // not-installed branch.
        val defaultStatus = getApplication<Application>().getString(
            R.string.install_tutu_app
        )
        disposables.add(
            Observable.just(
                appInstallInfoProvider
                    .isApplicationInstalled("ru.torbetra.tutu_emp")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { isInstalled ->
                    return@map if (isInstalled) {
                        // Installed gives the "open" text, otherwise the "install" text, both
                        // wrapped in PttInstallationStatus.
                        val statusText = getApplication<Application>().getString(
                            R.string.open_tutu_app
                        )
                        TransferPageEvent.PttInstallationStatus(statusText)
                    } else {
                        val statusText = getApplication<Application>().getString(
                            R.string.install_tutu_app
                        )
                        TransferPageEvent.PttInstallationStatus(statusText)
                    }
                }
                .onErrorReturnItem(
                    TransferPageEvent.PttInstallationStatus(defaultStatus)
                )
                .subscribe(innerState::postValue) { it.printStackTrace() }
        )
    }

    private fun handleBduiSolutionOutput(output: BduiSolutionOutput) {
        // Only OpenExternalLink produces a page event. Every other listed output is ignored, and
        // an unlisted subtype throws out of the collecting coroutine started in init.
        when (output) {
            is BduiSolutionOutput.OpenInternalLink -> Unit
            is BduiSolutionOutput.OpenExternalLink -> {
                innerState.postValue(
                    TransferPageEvent.Click.OpenExternalLink(output.link)
                )
            }
            is BduiSolutionOutput.ReloadBlackBox -> Unit
            is BduiSolutionOutput.BduiEmpty -> Unit
            is BduiSolutionOutput.BduiError -> Unit
            is BduiSolutionOutput.OpenSuggest -> Unit
            is BduiSolutionOutput.OpenBduiArea -> Unit
            is BduiSolutionOutput.OnSectionShown -> Unit
            is BduiSolutionOutput.OnScroll -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun loadBdui() {
        // viewModelScope dispatches on the main thread, which makes the direct assignment to
        // innerState.value valid after getBduiAreas suspends.
        viewModelScope.launch {
            val bduiCells = interactor.getBduiAreas()
            innerState.value = TransferPageEvent.Data.Bdui(bduiCells)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun loadAlert(searchDate: String) {
        // Alerts with an empty paragraphsMessage are dropped. If none remains, the stream ends
        // with DisableAlert. switchMap abandons the hidden-flag stream of an earlier alert when a
        // newer alert arrives.
        disposables.add(
            interactor.loadAlert(searchDate)
                .subscribeOn(Schedulers.io())
                .filter { !it.paragraphsMessage.isNullOrEmpty() }
                .switchMap { buildRouteAlertEvent(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .cast(TransferPageEvent::class.java)
                .defaultIfEmpty(TransferPageEvent.DisableAlert)
                .subscribe(innerState::setValue) { it.printStackTrace() }
        )
    }

    /**
     * Picks the store URL resource for the current flavor, the same flavor choice that
     * chooseStoreEventName makes for the analytics name.
     */
    private fun redirectToStore(): TransferPageEvent {
        return TransferPageEvent.RedirectToStore(
            when (flavorHelper.getCurrentFlavor()) {
                AppFlavor.APP_GALLERY -> R.string.ptt_app_gallery_url_from_empty_schedule
                AppFlavor.PLAY_MARKET -> R.string.ptt_play_market_url_from_empty_schedule
                AppFlavor.RUSTORE -> R.string.ptt_rustore_url_from_empty_schedule
            }
        )
    }

    /**
     * This and the two senders below pass the same alert fields and page label, differing only in
     * which statManager method records the action.
     */
    private fun sendAlertClosedStat(alert: Alert) {
        statManager.alertClose(
            alert.stationFrom,
            alert.stationTo,
            alert.searchDate,
            ALERT_SOURCE_PAGE,
            alert.summary
        )
    }

    private fun sendAlertReopenStat(alert: Alert) {
        statManager.alertReopen(
            alert.stationFrom,
            alert.stationTo,
            alert.searchDate,
            ALERT_SOURCE_PAGE,
            alert.summary
        )
    }

    private fun sendAlertShownStat(alert: Alert) {
        statManager.alertShow(
            alert.stationFrom,
            alert.stationTo,
            alert.searchDate,
            ALERT_SOURCE_PAGE,
            alert.summary
        )
    }

    private fun sendStatEvent(statEvent: String) {
        statManager.sendSimpleEvent(statEvent)
    }

    /**
     * The new LiveData has no value, so observers that attach afterwards do not get the last event
     * again.
     */
    fun resetState() {
        innerState = MutableLiveData()
    }

    companion object {
        /**
         * Page label passed with every alert analytics call made here.
         */
        const val ALERT_SOURCE_PAGE = "TransferRoutePage"
    }
}
