/*
 * Shows the user's saved route and station history and keeps it current. Saved schedules from the
 * schedule repo are converted to HistoryItem, sorted, and handed to the view. Each favorite route
 * is then refreshed with fresh times through the widget interactor. historyOpened chooses which
 * schedules updateHistory reloads, and every favorite toggle, rename or removal writes through the
 * history repo and then calls updateHistory. All subscriptions share one CompositeDisposable, and
 * a rename needs onRenameItem to run before onItemRenamed.
 */
package ru.torbetra.etrains.screens.main.pages.history

import android.util.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmObject
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.repos.IHistoryRepo
import ru.torbetra.etrains.data.repos.IScheduleRepo
import ru.torbetra.etrains.helpers.TimeHelper
import ru.torbetra.etrains.screens.main.pages.history.analytics.RouteHistoryPageAnalytics
import ru.torbetra.etrains.widget.interactor.WidgetInteractor
import ru.torbetra.network.api.auth.AuthService

class HistoryListPresenter @Inject constructor(
        private val view: HistoryListContract.View,
        private val history: IHistoryRepo,
        private val schedule: IScheduleRepo,
        private val interactor: WidgetInteractor,
        private val statManager: BaseStatManager,
        private val timeHelper: TimeHelper,
        private val authService: AuthService,
        private val analytics: RouteHistoryPageAnalytics
) : HistoryListContract.Presenter {

    companion object {
        private const val TAG = "HistoryListPresenter"
    }

    /**
     * Id of the schedule being renamed. It is set when onRenameItem subscribes and read by
     * onItemRenamed. While it is null, a submitted title is ignored.
     */
    private var renamedItem: String? = null
    /**
     * Defaults to COMMON, so updateHistory shows routes and stations together if historyOpened has
     * not been called.
     */
    private var kindOfHistory = Kind.COMMON

    /**
     * clear() in cancelRequest drops pending work but leaves the container usable for later
     * subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * The view first gets the whole list through doOnSubscribe, which runs on the caller's thread
     * before the io work starts. It then gets each item again as itemWithTimes finishes. Because
     * flatMap interleaves, those per-item updates arrive in completion order, not list order.
     */
    internal fun deliverHistoryItems(items: List<HistoryItem>) {
        Log.i(TAG, "deliverHistoryItems() called with: items = [$items]")
        if (items.isEmpty()) {
            view.hideHistory()
        } else {
            disposables.add(Observable
                    .fromIterable(items)
                    .flatMap { itemWithTimes(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.onHistoryItems(items) }
                    .subscribe(
                            { view.onHistoryItem(it) },
                            { it.printStackTrace() }
                    ))
        }
    }

    /**
     * Converts each emitted Realm object to a HistoryItem lazily, as the source emits.
     */
    private fun getHistory(source: Observable<out RealmObject>): Observable<HistoryItem> {
        Log.i(TAG, "getHistory() called with: source = [$source]")
        return source.map { HistoryItem.convert(it) }
    }

    /**
     * Emits a single list, ordered by fullHistoryComparator, once the source completes.
     */
    private fun getSortedHistory(source: Observable<out RealmObject>): Single<List<HistoryItem>> {
        Log.i(TAG, "getSortedHistory() called with: source = [$source]")
        return getHistory(source).toSortedList(HistoryItem.fullHistoryComparator)
    }

    /**
     * Возвращает исходный [item], обогащенный расписанием
     * или Observable<item>, если расписание выбранного
     * маршрута в настоящий момент неактуально
     */
    internal fun itemWithTimes(item: HistoryItem): Observable<HistoryItem> {
        Log.i(TAG, "itemWithTimes() called with: item = [${item.alias}]")
        // Station items and non-favorite routes are filtered out, so defaultIfEmpty hands back the
        // item unchanged. A favorite route fetches its schedule, but a result that timeHelper
        // calls old is dropped and the original item returned. Errors also return the original
        // item. isLoading is set true at subscription and false on completion.
        return Observable
                .just(item)
                .filter { it.type == HistoryItem.HistoryType.ROUTE }
                .filter { it.isFavorite }
                .doOnSubscribe { item.isLoading = true }
                .concatMap { interactor.getSchedule(it) }
                // Проверяем, не устарел ли прогноз?
                .filter { !timeHelper.isOldItem(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .onErrorReturnItem(item)
                .doOnComplete { item.isLoading = false }
                .defaultIfEmpty(item)
    }

    private fun showFullHistory() {
        // Merges station and route schedules and sorts the union as one list, so the two kinds are
        // interleaved by the comparator.
        disposables.add(getHistory(schedule.stationSchedules)
                .mergeWith(getHistory(schedule.routeSchedules))
                .toSortedList(HistoryItem.fullHistoryComparator)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(view::hideLoading)
                .subscribe(
                        { deliverHistoryItems(it) },
                        { it.printStackTrace() }
                ))
    }

    private fun showRouteHistory() {
        Log.i(TAG, "showRouteHistory")
        // Same as the full history but reads route schedules only.
        disposables.add(getSortedHistory(schedule.routeSchedules)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(view::hideLoading)
                .subscribe(
                        { deliverHistoryItems(it) },
                        { it.printStackTrace() }
                ))
    }

    private fun showStationHistory() {
        Log.i(TAG, "showStationHistory")
        // Stays a Single, so it hides loading on success instead of on completion.
        disposables.add(getSortedHistory(schedule.stationSchedules)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { view.hideLoading() }
                .subscribe(
                        { deliverHistoryItems(it) },
                        { it.printStackTrace() }
                ))
    }

    override fun addHistoryItemToFavorite(isFavorite: Boolean, allItems: List<HistoryItem>, index: Int) {
        Log.i(TAG, "addScheduleToFavorite")
        // Analytics
        val accountId = authService.getAccountIdOrEmptySync()
        val fromId = allItems[index].fromId
        val toId = allItems[index].toId
        val allRoutesCount = allItems.size
        val allFavoritesCount = allItems.count { it.isFavorite }
        analytics.sendEtrainFavoriteHeartClick(accountId, fromId, toId, allRoutesCount, allFavoritesCount, isFavorite)
        val itemId = allItems[index].id
        // Only adding a favorite is reported to statManager, and this happens before the repo
        // write.
        if (isFavorite) statManager.previousAddFavorites(itemId)
        disposables.add(history.addScheduleToFavorite(itemId, isFavorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::updateHistory,
                        { it.printStackTrace() }
                ))
    }

    override fun cancelRequest() {
        // Cancels in-flight loads and edits, but the presenter can still be used afterwards.
        disposables.clear()
    }

    override fun historyOpened(withRoute: Boolean, withStations: Boolean) {
        // For example, withRoute true and withStations false gives ROUTE. Both false gives NONE,
        // which makes updateHistory do nothing.
        kindOfHistory = when {
            withRoute && withStations -> Kind.COMMON
            withRoute -> Kind.ROUTE
            withStations -> Kind.STATION
            else -> Kind.NONE
        }
    }

    override fun onCancelRenaming() {
        view.toggleKeyboard()
    }

    /**
     * Only sends analytics, and index is forwarded as the clicked position.
     */
    override fun onHistoryItemClick(historyItem: HistoryItem, allItems: List<HistoryItem>, index: Int) {
        // Analytics
        val fromId = historyItem.fromId
        val toId = historyItem.toId
        val allRoutesCount = allItems.size
        val allFavoritesCount = allItems.count { it.isFavorite }
        analytics.sendEtrainHistoryRouteClick(fromId, toId, allRoutesCount, allFavoritesCount, historyItem.isFavorite, index)
    }

    override fun onItemRenamed(title: String) {
        // trim drops spaces and control characters at both ends. A blank result triggers
        // onEmptyName and stops. No scheduler is set, so the rename runs on the caller's thread,
        // and its completion triggers updateHistory.
        disposables.add(Observable.just(title.trim { it <= ' ' })
                .doOnSubscribe { view.toggleKeyboard() }
                .doOnNext { if (it.isEmpty()) view.onEmptyName() }
                .filter { it.isNotEmpty() }
                .map { renamedItem.orEmpty() to it }
                .filter { it.first.isNotEmpty() }
                .switchMapCompletable { history.renameSchedule(it.first, it.second) }
                .subscribe(
                        this::updateHistory,
                        { it.printStackTrace() }
                ))
    }

    override fun onRemoveItem(id: String) {
        Log.i(TAG, "removeSchedule")
        // updateHistory is queued in doOnComplete, so the reload starts before onScheduleRemoved
        // reaches the view.
        disposables.add(history.removeSchedule(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::updateHistory)
                .subscribe(
                        { view.onScheduleRemoved() },
                        { it.printStackTrace() }
                ))
    }

    override fun onRenameItem(id: String) {
        disposables.add(history.getScheduleById(id)
                .doOnSubscribe { renamedItem = id }
                .doOnSuccess { view.toggleKeyboard() }
                .map { it.alias }
                .subscribe(
                        { view.showRenameDialog(it) },
                        { it.printStackTrace() }
                ))
    }

    override fun updateHistory() {
        // Each branch starts a new subscription, so repeated calls can load the list more than
        // once at the same time.
        when (kindOfHistory) {
            Kind.COMMON -> showFullHistory()
            Kind.ROUTE -> showRouteHistory()
            Kind.STATION -> showStationHistory()
            else -> { /* do nothing */
            }
        }
    }

    /**
     * NONE matches no branch in updateHistory, so nothing is loaded.
     */
    enum class Kind {
        ROUTE, STATION, COMMON, NONE
    }
}
