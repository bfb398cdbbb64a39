/*
 * Turns a push message or a deep-link Uri into events for the push notification screen. Each
 * public method wraps its input in a Single and maps it on the main thread to one
 * PushNotificationScreenState, which is sent through screenState. Errors are only printed. Every
 * subscription goes into one CompositeDisposable that onCleared clears. The methods share nothing
 * but that container and screenState, so they can be called in any order.
 */
package ru.torbetra.etrains.screens.push.page.notification

import android.net.Uri
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.LiveEvent
import ru.torbetra.etrains.data.models.entity.PushMessage
import ru.torbetra.etrains.data.settings.Settings

class PushNotificationViewModel @Inject constructor(
        val statManager: BaseStatManager,
        val settings: Settings) : ViewModel() {
    private val disposables = CompositeDisposable()
    val screenState = LiveEvent<PushNotificationScreenState>()

    /**
     * Emits the message unchanged; observeOn moves the caller's map and subscriber onto the main
     * thread.
     */
    private fun getPushMessageObserver(pushMessage: PushMessage): Single<PushMessage> {
        return Single.just(pushMessage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the query parameter named by EXTERNAL_URL, so a link ending in ?url=x sends
     * AutoOpenLink("x").
     */
    fun checkAutoOpenLink(uri: Uri) {
        disposables.add(
                Single.just(uri)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { uri ->
                            uri.getQueryParameter(EXTERNAL_URL)
                        }
                        .map { url ->
                            PushNotificationScreenState.AutoOpenLink(url)
                        }
                        .subscribe(
                                { t -> screenState.sendEvent(t) },
                                { t -> t.printStackTrace() }
                        )
        )
    }

    override fun onCleared() {
        // Cancels pending subscriptions so no event reaches screenState once the ViewModel is
        // gone.
        disposables.clear()
    }

    fun setBody(pushMessage: PushMessage) {
        disposables.add(
                getPushMessageObserver(pushMessage)
                        .map { pm ->
                            val text = if (pm.notification != null) pm.notification?.body else pm.message
                            PushNotificationScreenState.Body(text)
                        }
                        .subscribe(
                                { t -> screenState.sendEvent(t) },
                                { t -> t.printStackTrace() })
        )
    }

    fun setButton(pushMessage: PushMessage) {
        disposables.add(
                getPushMessageObserver(pushMessage)
                        .map { pm ->
                            val action = pm.notification?.button
                            // Any button object gives Button, even if its title or url is null; a
                            // missing notification or button gives WithoutButton.
                            when {
                                action != null -> PushNotificationScreenState.Button(action.title, action.url)
                                else -> PushNotificationScreenState.WithoutButton
                            }
                        }
                        .subscribe(
                                { t -> screenState.sendEvent(t) },
                                { t -> t.printStackTrace() }
                        )
        )
    }

    fun setTitle(pushMessage: PushMessage) {
        disposables.add(
                getPushMessageObserver(pushMessage)
                        .map { pm ->
                            val text = if (pm.notification != null) pm.notification?.title else pm.title
                            // The dark-theme flag is read when the map runs, so it reflects the
                            // setting at that moment.
                            PushNotificationScreenState.Title(text, settings.isDarkTheme())
                        }
                        .subscribe({ t -> screenState.sendEvent(t) },
                                { t -> t.printStackTrace() }
                        )
        )
    }

    companion object {
        /**
         * Query parameter key read by checkAutoOpenLink.
         */
        private const val EXTERNAL_URL = "url"
    }
}
