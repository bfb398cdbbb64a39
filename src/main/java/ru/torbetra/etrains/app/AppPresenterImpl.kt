/*
 * Starts the app's background work at launch and forwards analytics events and settings migration.
 * setupApp checks the user's info, refreshing the token only when the user is unauthenticated,
 * then fetches remote config, counts the launch, sends the push token, saves the session id, and
 * parses stations before updating them. The Rx chains subscribe on the io scheduler, so setupApp
 * does not wait for them. Their errors are only logged through Timber, and their results are
 * dropped.
 */
package ru.torbetra.etrains.app

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.db.DbHelper
import ru.torbetra.etrains.data.db.search.BaseSearchParser
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor
import ru.torbetra.etrains.helpers.push.IPushTokenHelper
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.session.ISessionIdHelper
import ru.torbetra.etrains.messaging.BasePushRepo
import ru.torbetra.network.api.tutuid.facade
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import timber.log.Timber

class AppPresenterImpl(
    private val settings: Settings,
    private val searchParser: BaseSearchParser,
    private val statManager: BaseStatManager,
    private val appPrefs: BaseAppPrefs,
    private val pushRepo: BasePushRepo,
    private val pushTokenHelper: IPushTokenHelper,
    private val remoteConfig: RemoteConfig,
    private val sessionIdHelper: ISessionIdHelper,
    private val updateStationsInteractor: UpdateStationsInteractor,
    private val tutuIdCoreApi: TutuIdCoreApi,
) : AppPresenter {

    override fun setupApp() {
        updateUserInfo()
        setUpRemoteConfig()
        incrementLaunchCounter()

        // The method reference is a callback: sending starts only when the helper hands over a
        // token.
        pushTokenHelper.getPushToken(::sendPushToken)

        saveSessionId()
        parseStations()
    }

    override fun updateUserInfo() {
        // rxSingle wraps the suspending facade call. toObservable lets flatMap return either a
        // refresh stream or an empty one.
        rxSingle { tutuIdCoreApi.facade.getUserInfoData(true) }
            .toObservable()
            .flatMap {
                handleUserInfoResult(it)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    // An unauthenticated user gets a token refresh; other results produce nothing
    private fun handleUserInfoResult(result: UserInfoResult): Observable<TokenAuthResult> =
        when (result) {
            is UserInfoError.Unauthenticated -> rxObservable { tutuIdCoreApi.facade.refreshToken() }
            else -> Observable.empty()
        }

    override fun sendEvent(name: String, params: Map<String, Any?>) {
        // Every value goes through toString, and a null becomes the text "null". For example,
        // mapOf("count" to 3, "x" to null) is sent as {"count": "3", "x": "null"}.
        statManager.sendUnhandledEvent(name, params.mapValues { it.value.toString() } )
    }

    override fun sendSimpleEvent(name: String) {
        statManager.sendSimpleEvent(name)
    }

    override fun migrate() {
        // Both cache flags are read from DbHelper, so DbHelper must already be initialised, as
        // LibraryInitializer.initDb does before it runs the migration.
        val hasRouteCache = DbHelper.isRouteScheduleNotEmpty
        val hasStationCache = DbHelper.isStationScheduleNotEmpty

        settings.migrateIfNeeded(hasRouteCache, hasStationCache)
        // removeSync runs after migrateIfNeeded on every call, whatever the migration did.
        settings.removeSync()
    }

    private fun incrementLaunchCounter() {
        appPrefs.incrementLaunchCounter()
    }

    private fun setUpRemoteConfig() {
        remoteConfig.fetchAndActivate()
    }

    private fun parseStations() {
        // When no region alias is stored, "msk" is used. switchMapCompletable cancels an
        // unfinished update each time the parser emits again and starts a new one.
        searchParser.parseStations(settings.regionAlias ?: "msk")
            .switchMapCompletable { updateStationsInteractor.update() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    private fun saveSessionId() {
        sessionIdHelper.saveSessionId()
    }

    private fun sendPushToken(token: String) {
        // A failed send is logged and not retried.
        pushRepo.sendPushToken(token)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }
}
