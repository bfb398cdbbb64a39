/*
 * Loads the route schedule for a date and reports the outcome as EntryPageEvent values on
 * scheduleState, falling back step by step when nothing is found. startLoading tries the stored
 * schedule first. An empty result moves on to twin stations with the same names, and if that is
 * empty too, to twins with different names, which yield a redirect event or Empty. Each stage
 * turns failures into NetworkError, NetworkErrorNoCachedData or UnknownError through
 * handleNetworkError. Every subscription, including the nested fallback ones, is held in one
 * CompositeDisposable that cancelRequests and onCleared clear.
 */
package ru.torbetra.etrains.screens.schedule.route.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent.Loaded.Empty
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent.Loaded.RedirectRouteScreen
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent.Loaded.RouteSchedule
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent.NetworkError
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent.NetworkErrorNoCachedData
import ru.torbetra.etrains.screens.schedule.route.entry.EntryPageEvent.UnknownError

class EntryPageViewModel @Inject constructor(
    private val interactor: EntryPageInteractor,
    private val statManager: BaseStatManager,
) : ViewModel() {

    /**
     * Written only through postValue, which may be called from any thread. This matters because
     * the twin lookups have no observeOn and post from the io scheduler.
     */
    val scheduleState = MutableLiveData<EntryPageEvent>()
    /**
     * Holds the subscriptions of every stage and of the fire-and-forget maintenance calls, so
     * clearing it stops a fallback chain at whatever stage it has reached.
     */
    private val disposables = CompositeDisposable()

    /**
     * A found schedule posts Loading and then RouteSchedule(isSwap). The loaded value itself is
     * not forwarded, and isSwap is only passed through into the events.
     */
    fun startLoading(
        date: String,
        isSwap: Boolean = false,
    ) {
        // Because onErrorResumeNext maps failures to events, the error callback of subscribe only
        // sees errors raised inside handleNetworkError itself, such as a failing cache check.
        disposables.add(interactor.getRouteSchedule(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                scheduleState.postValue(EntryPageEvent.Loading)
            }
            .toObservable()
            // An empty result hands loading over to the twin stations lookup, which posts its own state
            .switchIfEmpty { getTwinsWithSameNames(date, isSwap) }
            .map { RouteSchedule(isSwap) }
            .cast(EntryPageEvent::class.java)
            .onErrorResumeNext { error: Throwable -> handleNetworkError(error, isSwap) }
            .subscribe(
                { scheduleState.postValue(it) },
                { it.printStackTrace() },
            ))
    }

    /**
     * Same pipeline as startLoading, but an empty result ends at Empty(isSwap) instead of starting
     * the twin lookups.
     */
    fun startLoadingWithoutTwins(
        date: String,
        isSwap: Boolean = false,
    ) {
        disposables.add(interactor.getRouteSchedule(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                scheduleState.postValue(EntryPageEvent.Loading)
            }
            .toObservable()
            .map { RouteSchedule(isSwap) }
            .cast(EntryPageEvent::class.java)
            .defaultIfEmpty(Empty(isSwap))
            .onErrorResumeNext { error: Throwable -> handleNetworkError(error, isSwap) }
            .subscribe(
                { scheduleState.postValue(it) },
                { it.printStackTrace() },
            ))
    }

    /**
     * Posts Loading once a twin pair is found, then requests that pair's schedule for the same
     * date.
     */
    private fun getTwinsWithSameNames(date: String, isSwap: Boolean) {
        // The chain goes empty both when no twin pair exists and when the pair has no schedule,
        // and either case continues to getTwinsWithDiffNames.
        disposables.add(interactor.getTwinsWithSameNames()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                scheduleState.postValue(EntryPageEvent.Loading)
            }
            .toObservable()
            .doOnNext {
                // Each found pair is logged by station before the current route schedule is
                // cleared. The clearing runs as a separate subscription and is not awaited before
                // the twin schedule is requested.
                statManager.autoreplaceFixedAutomatically(
                    it.departureStation.toString(),
                    it.arrivalStation.toString(),
                )
            }
            .doOnNext { clearCurrentRouteSchedule() }
            .switchMap { interactor.getTwinsRouteSchedule(date, it).toObservable() }
            .map { RouteSchedule(isSwap) }
            .cast(EntryPageEvent::class.java)
            .switchIfEmpty { getTwinsWithDiffNames(isSwap) }
            .onErrorResumeNext { error: Throwable -> handleNetworkError(error, isSwap) }
            .subscribe(
                { scheduleState.postValue(it) },
                { it.printStackTrace() },
            ))
    }

    /**
     * Last fallback: after its transfer route ids are logged, a found pair becomes a
     * RedirectRouteScreen carrying it, while no pair gives Empty(isSwap).
     */
    private fun getTwinsWithDiffNames(isSwap: Boolean) {
        disposables.add(interactor.getTwinsWithDiffNames()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                scheduleState.postValue(EntryPageEvent.Loading)
            }
            .toObservable()
            .doOnNext {
                statManager.autoreplaceScreenOpened(
                    it.transferRouteFromId.toString(),
                    it.transferRouteToId.toString(),
                )
            }
            .map { RedirectRouteScreen(it, isSwap) }
            .cast(EntryPageEvent::class.java)
            .defaultIfEmpty(Empty(isSwap))
            .onErrorResumeNext { error: Throwable -> handleNetworkError(error, isSwap) }
            .subscribe(
                { scheduleState.postValue(it) },
                { it.printStackTrace() },
            ))
    }

    /**
     * A SocketTimeoutException counts as a network error, so the cache is checked: true gives
     * NetworkError(isSwap) and false gives NetworkErrorNoCachedData. An IllegalStateException
     * gives UnknownError without touching the cache.
     */
    private fun handleNetworkError(error: Throwable, isSwap: Boolean): Observable<EntryPageEvent> =
        if (isNetworkError(error)) {
            interactor.hasCachedRouteSchedule()
                .subscribeOn(Schedulers.io())
                .map<EntryPageEvent> { hasCachedRouteSchedule ->
                    if (hasCachedRouteSchedule) NetworkError(isSwap) else NetworkErrorNoCachedData
                }.toObservable()
        } else Observable.just(UnknownError)

    /**
     * UnknownHostException and SocketTimeoutException are IOException subtypes, so any IOException
     * matches. java.util.concurrent.TimeoutException, which is not an IOException, also matches.
     */
    private fun isNetworkError(throwable: Throwable): Boolean =
        throwable is UnknownHostException || throwable is SocketTimeoutException ||
            throwable is TimeoutException || throwable is IOException

    /**
     * Fire-and-forget: failures are only printed and no event is posted.
     */
    private fun clearCurrentRouteSchedule() {
        disposables.add(interactor.clearCurrentRouteSchedule()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, Throwable::printStackTrace))
    }

    /**
     * Neither this nor updateRouteStationIds posts an event; completion is ignored and errors are
     * only printed.
     */
    fun deleteRouteSchedule(fromId: Int, toId: Int) {
        disposables.add(interactor.clearRouteScheduleById(fromId, toId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, Throwable::printStackTrace))
    }

    fun updateRouteStationIds(fromId: Int, toId: Int) {
        disposables.add(interactor.updateRouteStationIds(fromId, toId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, Throwable::printStackTrace))
    }

    /**
     * Ids go to the stat manager as decimal strings, as in logTransferRouteClicked.
     */
    fun logDirectRouteClicked(fromId: Int, toId: Int) {
        statManager.autoreplaceDirectRouteClickedOnScreen(fromId.toString(), toId.toString())
    }

    fun logTransferRouteClicked(fromId: Int, toId: Int) {
        statManager.autoreplaceTransferRouteClickedOnScreen(fromId.toString(), toId.toString())
    }

    /**
     * clear disposes every running stage but leaves the container usable, so startLoading can be
     * called again afterwards, whereas dispose would also dispose anything added later.
     */
    fun cancelRequests() {
        if (disposables.isDisposed.not()) disposables.clear()
    }

    /**
     * Stops all pending work when the ViewModel is destroyed.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
