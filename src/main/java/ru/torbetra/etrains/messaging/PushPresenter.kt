/*
 * Runs repository calls for push messages and tokens and keeps every subscription in one
 * CompositeDisposable, so cancelRequest can stop them all. Parsed messages go to the service for
 * display, and failures are only printed.
 */
package ru.torbetra.etrains.messaging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PushPresenter @Inject constructor(
    private val service: PushContract.Service,
    private val repo: BasePushRepo
) : PushContract.Presenter {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun cancelRequest() {
        // Unlike dispose, clear leaves the container usable, so later calls can still add
        // subscriptions.
        disposables.clear()
    }

    override fun handleIncomeMessage(message: String) {
        disposables.add(repo.handleIncomeMessage(message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                service.displayNotification(it)
            }, {
                it.printStackTrace()
            })
        )
    }

    override fun sendToken(token: String) {
        // No schedulers are set, so the request is subscribed on the calling thread.
        disposables.add(repo.sendPushToken(token)
            .subscribe({}, {
                it.printStackTrace()
            }))
    }

}
