/*
 * Turns an incoming push message into an action, checks whether the push is still current and
 * loads its trips. Each outcome reaches the view as a one-shot screenState event. Work runs on the
 * IO scheduler and results arrive on the main thread. All subscriptions share one
 * CompositeDisposable, which is cleared along with the view model.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.LiveEvent
import ru.torbetra.etrains.data.models.entity.PushAction
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.trimmed

class PushSubscriptionViewModel @Inject constructor(
    val interactor: IPushSubscriptionInteractor,
    val statManager: BaseStatManager,
    val settings: Settings
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val screenState = LiveEvent<PushSubscriptionScreenState>()

    /**
     * Sends exactly one event. An outdated push sends IrrelevantPush with the action's stations
     * and the message's times and is logged as old_push. Otherwise it sends ScreenPrepared. The
     * early return keeps the outdated case from also sending ScreenPrepared.
     */
    private fun checkPushDate(action: PushAction, message: PushMessage) {
        // A push for a day before today is shown as outdated
        if (action.date.asDate().before(Date().trimmed())) {
            val state = PushSubscriptionScreenState.IrrelevantPush(
                action.date,
                action.stationFrom,
                action.stationTo,
                message.timeFrom,
                message.timeTo
            )
            screenState.sendEvent(state)
            statManager.pushLoaded("old_push")
            return
        }
        screenState.sendEvent(
            PushSubscriptionScreenState.ScreenPrepared(
                action.date,
                action,
                message.timeFrom,
                message.timeTo
            )
        )
    }

    /**
     * A null message does nothing. Interactor errors are only printed, so the screen gets no state
     * in that case.
     */
    fun checkScreen(pushMessage: PushMessage?) {
        pushMessage?.let {
            // The screen-open statistic sits before observeOn, so it runs on the IO thread for
            // every emitted action, ahead of the date check.
            disposables.add(interactor.checkScreen(it)
                .subscribeOn(Schedulers.io())
                .doOnNext { action ->
                    statManager.pushScreenOpened(action.stationNumberFrom, action.stationNumberTo)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { action ->
                        checkPushDate(action, pushMessage)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                ))
        }
    }

    fun launchApp() {
        statManager.sendSimpleEvent("push_schedule_launch_app_click")
        screenState.sendEvent(PushSubscriptionScreenState.LaunchAppClicked)
    }

    /**
     * A null message skips loading. On success, the success statistic is logged and the trips are
     * wrapped in ShowList. On failure, no_connection is logged first, then LoadingError is sent
     * with the same action and message.
     */
    fun loadChanges(action: PushAction, message: PushMessage?) {
        message?.let {
            // LoadingChanges is posted as soon as the single is subscribed, before any result
            // arrives.
            disposables.add(interactor.loadChanges(action, it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { statManager.pushLoaded("no_connection") }
                .doOnSuccess { statManager.pushLoaded("success") }
                .doOnSubscribe { screenState.postValue(PushSubscriptionScreenState.LoadingChanges) }
                .doOnError { screenState.sendEvent(PushSubscriptionScreenState.LoadingError(action, message)) }
                .map { PushSubscriptionScreenState.ShowList(it) }
                .subscribe(
                    {
                        screenState.sendEvent(it)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                ))
        }
    }

    /**
     * Clearing here stops pending work from sending events after the view model is discarded.
     */
    override fun onCleared() {
        disposables.clear()
    }

}
