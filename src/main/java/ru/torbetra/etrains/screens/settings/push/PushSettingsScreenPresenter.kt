/*
 * Drives the push subscription settings screen. It loads the user's subscriptions, saves a new
 * time window for one of them, switches subscriptions on or off, and logs screen events to
 * analytics with the source "settings". Each repository call runs on the IO scheduler, and its
 * result reaches the view on the Android main thread. A successful time update reloads the list,
 * and cancelRequest drops pending list loads and time updates.
 */
package ru.torbetra.etrains.screens.settings.push

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.models.response.push.PushSubscription
import ru.torbetra.etrains.data.models.response.push.request.PushRequestRoot
import ru.torbetra.etrains.data.repos.BasePushRepo
import ru.torbetra.etrains.helpers.asTime
import ru.torbetra.etrains.helpers.asTimeWithDayOffset
import ru.torbetra.etrains.helpers.secondsPastMidnight

class PushSettingsScreenPresenter(
    val view: PushScreenContract.View,
    val repo: BasePushRepo,
    val statManager: BaseStatManager
) : PushScreenContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun getPushList() {
        repo.getPushList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.onLoading()
                }
                .doOnError {
                    view.displayLoadingError()
                }
                .subscribe({
                    handleSubscriptions(it)
                }, {
                    // The view already got the error through doOnError, so this handler only logs
                    // it; having an error handler also stops RxJava from treating the error as
                    // unhandled.
                    it.printStackTrace()
                }).also { disposables.add(it) }
    }

    override fun updateSubscriptionTime(timeFrom: String, timeTo: String, push: Push?) {
        val from: Date = timeFrom.asTime()
        var to: Date = timeTo.asTime()

        // Equal times, such as 08:00 to 08:00, give an empty window: the view gets
        // onPushViewError, and the method returns before any analytics event or request.
        if (from == to) view.onPushViewError().also { return }

        // An end time earlier than the start time belongs to the next day
        if (from > to) to = timeTo.asTimeWithDayOffset(1)

        // A null push sends a null hash and 0 for both station codes. Times go as seconds past
        // midnight, and the flag is always true here, while updateSubscriptionStatus passes the
        // switch state.
        val root = PushRequestRoot(PushSubscription(
                push?.hash,
                push?.departureCode ?: 0,
                push?.arrivalCode ?: 0,
                from.secondsPastMidnight(),
                to.secondsPastMidnight(),
                true
        ))

        // The click is logged before the request runs, so it is counted even if the update then
        // fails.
        statManager.scheduleSubscriptionClicked("settings")

        repo.update(root).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.onSubscribing()
                }
                .doOnError {
                    view.showPushError()
                }.doOnSuccess {
                    // On success, doOnSuccess callbacks run in chain order: the list reloads
                    // first, then the save result is logged, then the subscriber dismisses the
                    // sheet.
                    getPushList()
                }
                .doOnSuccess {
                    statManager.scheduleSubscriptionSaved("settings", it.success)
                }
                .subscribe({
                    view.dismissPushView()
                }, {
                    it.printStackTrace()
                })
                .also { disposables.add(it) }
    }

    override fun updateSubscriptionStatus(push: Push, checked: Boolean) {
        // The switch state picks subscribe or unsubscribe, and both send the same payload built
        // from the stored push.
        val responseSubscription = if (checked) repo.subscribe(PushRequestRoot(PushSubscription(
                        push.hash,
                        push.departureCode,
                        push.arrivalCode,
                        (push.timeFrom ?: "").asTime().secondsPastMidnight(),
                        (push.timeTo ?: "").asTime().secondsPastMidnight(),
                        checked)))

        else
            repo.unsubscribe(PushRequestRoot(PushSubscription(
                    push.hash,
                    push.departureCode,
                    push.arrivalCode,
                    (push.timeFrom ?: "").asTime().secondsPastMidnight(),
                    (push.timeTo ?: "").asTime().secondsPastMidnight(),
                    checked)))

        responseSubscription
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    it.printStackTrace()
                    // After a failed toggle, the list is reloaded so the rows rebind from
                    // repository data instead of the switch position the user left.
                    getPushList()
                })
    }

    override fun onPushSheetShown() {
        statManager.scheduleSubscriptionOpened("settings")
    }

    override fun onPushViewDismiss() {
        statManager.scheduleSubscriptionClosed("settings")
    }

    override fun onPushTimeChanged(type: String) {
        statManager.scheduleSubscriptionIntervalChanged(type, "settings")
    }

    override fun cancelRequest() {
        disposables.clear()
    }


    private fun handleSubscriptions(subscriptions: List<Push>) {
        if (subscriptions.isNotEmpty())
            view.displaySubscriptions(subscriptions)
        else
            view.displayEmptyView()
    }
}
