/*
 * Dagger module that supplies app-wide singletons built from the Context given to its constructor.
 * Its main product is an AppPresenter, implemented as an anonymous object that forwards each call
 * to injected settings, search parser, preferences, stats, push, remote-config, session and auth
 * collaborators. Most presenter methods delegate directly. The installation-token and access-token
 * methods run Rx chains off the calling thread and store their results in TokenPref. The remaining
 * providers expose the Context and helper implementations that need it.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import ru.torbetra.etrains.app.AppPresenter
import ru.torbetra.etrains.app.BaseAppPrefs
import ru.torbetra.etrains.data.db.DbHelper
import ru.torbetra.etrains.data.db.search.BaseSearchParser
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.data.token.TokenApiService
import ru.torbetra.etrains.data.token.TokenPref
import ru.torbetra.etrains.data.token.TokenRequestBody
import ru.torbetra.etrains.helpers.ad.AdInitHelper
import ru.torbetra.etrains.helpers.ad.IAdInitHelper
import ru.torbetra.etrains.helpers.push.IPushTokenHelper
import ru.torbetra.etrains.helpers.push.PushTokenHelper
import ru.torbetra.etrains.helpers.remote.IRemoteConfig
import ru.torbetra.etrains.helpers.session.ISessionIdHelper
import ru.torbetra.etrains.helpers.session.SessionIdHelper
import ru.torbetra.etrains.messaging.BasePushRepo
import ru.torbetra.etrains.stat.BaseStatManager
import ru.torbetra.tutu_id_core.TutuIdCoreInteractor
import ru.torbetra.tutu_id_core.data.model.AuthResult

@Module
class AppModule(private val appContext: Context) {

    @Provides
    @Singleton
    fun providesPresenter(
        settings: Settings,
        searchParser: BaseSearchParser,
        tokenApiService: TokenApiService,
        statManager: BaseStatManager,
        tokenPref: TokenPref,
        appPrefs: BaseAppPrefs,
        pushRepo: BasePushRepo,
        remoteConfig: IRemoteConfig,
        sessionIdHelper: ISessionIdHelper,
        tutuIdCoreInteractor: TutuIdCoreInteractor
    ): AppPresenter {

        return object : AppPresenter {
            override fun migrate() {
                // Migration receives whether the route and station schedule tables hold data, and
                // sync removal runs only after it.
                settings.migrateIfNeeded(DbHelper.isRouteScheduleNotEmpty(),
                    DbHelper.isStationScheduleNotEmpty())
                settings.removeSync()
            }

            override fun parseStations() {
                // A null region alias falls back to "msk", so the parser always gets a non-null
                // alias.
                val s: String = settings.regionAlias ?: "msk"
                searchParser.parseStations(s)
            }

            /**
             * The stored token passes the filter only when it is empty; a non-empty token ends the
             * chain with no request and nothing saved. Otherwise the request body is built, the
             * service's Single is flattened in, and the response's token is saved. Failures are
             * only printed.
             */
            override fun getInstallationToken() {
                // Requests a token only when none is stored yet
                Observable.just(tokenPref.token)
                    .subscribeOn(Schedulers.computation())
                    .filter { it.isEmpty() }
                    .map { createTokenRequestBody(it) }
                    .flatMapSingle(tokenApiService::getInstallationToken)
                    .map { it.response }
                    .map { it.token }
                    .subscribe({ tokenPref.saveToken(it) }, { it.printStackTrace() })
            }

            override fun incrementLaunchCounter() {
                appPrefs.incrementLaunchCounter()
            }

            override fun sendPushToken(token: String) {
                pushRepo.sendPushToken(token)
                    .subscribe({ }, { it.printStackTrace() })
            }

            override fun sendEvent(name: String, params: Map<String, Any?>) {
                // Every value is turned into a string before sending, so a null value arrives as
                // "null" and 5 arrives as "5".
                statManager.sendUnhandledEvent(name, params.mapValues { it.value.toString() })
            }

            override fun sendSimpleEvent(name: String) {
                statManager.sendSimpleEvent(name)
            }

            override fun saveSessionId() {
                sessionIdHelper.saveSessionId()
            }

            override fun setUpRemoteConfig() {
                remoteConfig.fetchAndActivate()
            }

            /**
             * The call is subscribed on the io scheduler. Emitted results go to handleAuthResult.
             * A stream error reports its localized message, or an empty string when that message
             * is null.
             */
            override fun getAccessToken() {
                tutuIdCoreInteractor.getAccessToken()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        handleAuthResult(it)
                    }, {
                        sendAuthErrorEvent(it.localizedMessage ?: "")
                    })
            }

            /**
             * Only a success stores the access token and reports it. Both error kinds report their
             * own message or description through the same error event.
             */
            private fun handleAuthResult(result: AuthResult.Token) {
                when (result) {
                    is AuthResult.Token.Success -> {
                        tokenPref.saveAccessToken(result.accessToken)
                        statManager.getAccessTokenSuccess(result.accessToken)
                    }
                    is AuthResult.Token.Error.ApiError -> {
                        sendAuthErrorEvent(result.apiErrorData.message)
                    }
                    is AuthResult.Token.Error.DataError -> {
                        sendAuthErrorEvent(result.dataErrorData.description)
                    }
                }
            }

            private fun sendAuthErrorEvent(errorDescription: String) {
                statManager.getAccessTokenError(errorDescription)
            }
        }
    }

    /**
     * The body comes from TokenRequestBody's no-argument constructor, and the token argument does
     * not change it.
     */
    private fun createTokenRequestBody(token: String): TokenRequestBody = TokenRequestBody()

    @Provides
    @Singleton
    fun provideContext(): Context = appContext

    @Provides
    @Singleton
    fun providePushTokenHelper(context: Context): IPushTokenHelper = PushTokenHelper(context)

    @Provides
    @Singleton
    fun provideAdInitHelper(): IAdInitHelper = AdInitHelper()

    @Provides
    @Singleton
    fun provideSessionIdHelper(sessionIdPref: SessionIdPref, context: Context): ISessionIdHelper = SessionIdHelper(sessionIdPref, context)
}
