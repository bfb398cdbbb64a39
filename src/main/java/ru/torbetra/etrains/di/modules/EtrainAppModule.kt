/*
 * Provides the app-scoped objects behind the application presenter: a push token helper, a session
 * id helper built from the session id preference, and AppPresenterImpl itself with ten
 * collaborators. All three are @AppScope, so one instance of each lives as long as the component
 * that carries that scope. The two helpers built here reach the presenter through Dagger.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.app.AppPresenter
import ru.torbetra.etrains.app.AppPresenterImpl
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.db.search.BaseSearchParser
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.di.components.AppScope
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor
import ru.torbetra.etrains.helpers.push.IPushTokenHelper
import ru.torbetra.etrains.helpers.push.PushTokenHelper
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.helpers.session.ISessionIdHelper
import ru.torbetra.etrains.helpers.session.SessionIdHelper
import ru.torbetra.etrains.messaging.BasePushRepo
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@Module
class EtrainAppModule {
    @Provides
    @AppScope
    fun providePushTokenHelper(context: Context): IPushTokenHelper = PushTokenHelper(context)

    /**
     * Combines the stored session id preference with the Context; the scope means every consumer
     * shares this one helper.
     */
    @Provides
    @AppScope
    fun provideSessionIdHelper(sessionIdPref: SessionIdPref, context: Context): ISessionIdHelper =
        SessionIdHelper(sessionIdPref, context)

    /**
     * The arguments go to AppPresenterImpl by position, so their order in the call must match its
     * constructor. BaseSearchParser, BaseStatManager, BasePushRepo and the other inputs must be
     * bound elsewhere in the same component.
     */
    @Provides
    @AppScope
    fun providesPresenter(
        settings: Settings,
        searchParser: BaseSearchParser,
        statManager: BaseStatManager,
        appPrefs: BaseAppPrefs,
        pushRepo: BasePushRepo,
        pushTokenHelper: IPushTokenHelper,
        remoteConfig: RemoteConfig,
        sessionIdHelper: ISessionIdHelper,
        updateStationsInteractor: UpdateStationsInteractor,
        tutuIdCoreApi: TutuIdCoreApi,
    ): AppPresenter {
        return AppPresenterImpl(
            settings, searchParser, statManager, appPrefs, pushRepo, pushTokenHelper,
            remoteConfig, sessionIdHelper, updateStationsInteractor, tutuIdCoreApi
        )
    }
}
