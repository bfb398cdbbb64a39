/*
 * Drives the platform screen by turning loading and sending events from the view into interactor
 * calls and publishing the results through four LiveEvent streams. Each request is an Rx chain
 * that runs on the io scheduler and is observed on the main thread. Every chain is held in one
 * CompositeDisposable, which is cleared with the ViewModel. A successful load also fetches an ad
 * id, and a finished load then asks whether the user voted today. Sending a platform reloads the
 * list, and a vote publishes its refreshed list on loadingState.
 */
package ru.torbetra.etrains.screens.platform.page

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.LiveEvent
import ru.torbetra.etrains.data.models.entity.BasePlatformGroup
import ru.torbetra.etrains.data.models.response.platform.PlatformSuggestResponse

class PlatformViewModel @Inject constructor(
    private val interactor: BasePlatformInteractor,
    private val statManager: BaseStatManager
) : ViewModel() {
    /**
     * Holds every subscription started here so that onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    val loadingState = LiveEvent<PlatformLoadingState>()
    val sendingState = LiveEvent<PlatformSendingState>()
    val votingState = LiveEvent<PlatformVotingState>()
    val screenState = LiveEvent<PlatformScreenState>()


    override fun onCleared() {
        disposables.clear()
    }

    fun onLoadingEvent(event: PlatformLoadingEvent) {
        when (event) {
            is PlatformLoadingEvent.LoadPlatform -> loadPlatforms(event.hash, event.code, event.date)
        }
    }

    fun onSendingEvent(event: PlatformSendingEvent) {
        when (event) {
            is PlatformSendingEvent.SendPlatform -> sendPlatform(
                event.hash,
                event.code,
                event.date,
                event.platformInfo
            )
            is PlatformSendingEvent.Vote -> vote(event.date, event.id, event.hash, event.code)
        }
    }

    /**
     * Emits Loading(true), then either Empty or Success. An error becomes LoadingFailed and
     * completes the stream, so setupScreen(date) still runs after a failed load.
     */
    private fun loadPlatforms(hash: String, stationFrom: Int, date: String) {
        disposables.add(
            interactor.getPlatforms(hash, stationFrom, date)
                .subscribeOn(Schedulers.io())
                .flatMap { platforms ->
                    if (platforms.isEmpty()) {
                        Observable.just(PlatformLoadingState.Empty)
                    } else {
                        mapPlatformsToSuccessStateWithAd(platforms)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingState.sendEvent(PlatformLoadingState.Loading(true)) }
                .onErrorReturn { PlatformLoadingState.LoadingFailed }
                .doOnComplete { setupScreen(date) }
                .subscribe({ loadingState.sendEvent(it) }, { it.printStackTrace() })
        )
    }

    /**
     * A blank ad id becomes null. A failing ad request still yields Success with a null ad, so ads
     * never fail the load. The cast widens the type so that the fallback item fits.
     */
    private fun mapPlatformsToSuccessStateWithAd(platforms: List<BasePlatformGroup>): Observable<PlatformLoadingState> {
        return interactor.getPlatformAdsId()
            .map { if (it.isNotBlank()) it else null }
            .map { adCode -> PlatformLoadingState.Success(platforms, adCode) as PlatformLoadingState }
            .onErrorReturnItem(PlatformLoadingState.Success(platforms, null))
    }

    /**
     * Voting progress goes to votingState, but the refreshed platforms go to loadingState as
     * Success. The vote is logged to statManager for each returned list, and VoteSuccess follows
     * completion.
     */
    private fun vote(date: String, id: Int, hash: String, code: Int) {
        disposables.add(
            interactor.vote(date, id, hash, code)
                .subscribeOn(Schedulers.io())
                .doOnError { votingState.sendEvent(PlatformVotingState.VoteError) }
                .doOnSubscribe { votingState.sendEvent(PlatformVotingState.Voting) }
                .doOnNext { statManager.platformVote(id.toString()) }
                .flatMap { platforms ->
                    mapPlatformsToSuccessStateWithAd(platforms)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { votingState.sendEvent(PlatformVotingState.VoteSuccess) }
                .subscribe({ loadingState.sendEvent(it) }, { it.printStackTrace() })
        )
    }

    /**
     * A reply with success false maps to SendingFailed, as an error does. On completion the list
     * is reloaded for the same hash, station and date.
     */
    private fun sendPlatform(
        hashCode: String,
        stationFrom: Int,
        date: String,
        platformInfo: String = ""
    ) {
        // Logged on every call, before the request is made.
        statManager.sendSimpleEvent("send_platform_btn_clicked")

        disposables.add(
            interactor.sendPlatform(hashCode, stationFrom, date, platformInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sendingState.sendEvent(PlatformSendingState.Sending) }
                .doOnComplete { loadPlatforms(hashCode, stationFrom, date) }
                .doOnError { sendingState.sendEvent(PlatformSendingState.SendingFailed) }
                .subscribe({ handleSentPlatformResponse(it) }, { it.printStackTrace() })
        )
    }

    private fun handleSentPlatformResponse(it: PlatformSuggestResponse) {
        sendingState.sendEvent(if (it.success) PlatformSendingState.Sent else PlatformSendingState.SendingFailed)
    }

    /**
     * This chain sets no scheduler of its own. It is started from loadPlatforms' completion
     * callback, which runs on the main thread.
     */
    private fun setupScreen(date: String) {
        disposables.add(
            interactor.checkIfVotedToday(date)
                .map { votedToday -> PlatformScreenState.VotedToday(votedToday) }
                .subscribe({ screenState.sendEvent(it) }, { it.printStackTrace() })
        )
    }

    /**
     * Both ad callbacks report under the "schedule" label.
     */
    fun sendAdOnShowStat() {
        statManager.adsBannerShow("schedule")
    }

    fun sendAdOnClickStat() {
        statManager.adsBannerClick("schedule")
    }
}
