/*
 * Dagger singleton component that builds the app-wide dependency graph from the listed modules.
 * The graph also holds the three instances passed to its Factory. Its properties expose selected
 * objects from the graph to code that holds the component. Bindings scoped @Singleton in the
 * modules exist once per component instance, so every consumer of this component shares the same
 * settings, network client and repositories.
 */
package ru.torbetra.etrains.app

import android.content.Context
import com.lyft.kronos.KronosClock
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.app.di.CommonAppModule
import ru.torbetra.etrains.app.prefs.BaseAppPrefs
import ru.torbetra.etrains.data.auth.AuthApiInteractor
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.AppPrefsModule
import ru.torbetra.etrains.di.modules.AuthApiInteractorModule
import ru.torbetra.etrains.di.modules.CommonNetworkModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.KronosClockModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.RestNetworkModule
import ru.torbetra.etrains.di.modules.SessionIdPrefModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.etrains.di.modules.TokenModule
import ru.torbetra.etrains.di.modules.TokenPrefModule
import ru.torbetra.etrains.di.modules.repos.PushRepoModule
import ru.torbetra.etrains.di.modules.stations_update.UpdateStationsInteractorModule
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.messaging.BasePushRepo
import ru.torbetra.etrains.messaging.PushMapperModule
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Every module below must be able to satisfy its own dependencies from this graph or from the
 * factory's bound instances, or Dagger fails at compile time.
 */
@Singleton
@Component(
    modules = [
        SettingsModule::class,
        StatModule::class,
        RestNetworkModule::class,
        TokenModule::class,
        TokenPrefModule::class,
        SessionIdPrefModule::class,
        PushTokenPrefModule::class,
        KronosClockModule::class,
        AppPrefsModule::class,
        PushRepoModule::class,
        CommonNetworkModule::class,
        AuthApiInteractorModule::class,
        PushMapperModule::class,
        RemoteConfigsModule::class,
        AppInstalledInfoModule::class,
        AbExperimentRepoModule::class,
        GsonModule::class,
        UpdateStationsInteractorModule::class,
        CommonAppModule::class,
    ],
)
/**
 * Dagger generates the implementation. Each property is a provision method that returns the
 * graph's binding for that type.
 */
interface EtrainAppDependencies {

    // --------------
    // CORE CONTRACT
    // --------------

    val suggestDao: SuggestDao

    /**
     * The value is the Context given to Factory.create, not something a module builds.
     */
    val context: Context

    /**
     * The client comes from one of the network modules. Code that takes it shares the graph's
     * instance instead of building its own.
     */
    val okHttpClient: OkHttpClient

    val updateStationsInteractor: UpdateStationsInteractor

    // --------------
    // DATA CONTRACT
    // --------------

    val settings: Settings

    /**
     * It is exposed separately from Settings so that consumers can read or store the session id
     * directly.
     */
    val sessionIdPref: SessionIdPref

    val authApiInteractor: AuthApiInteractor

    // -----------
    // PUSH MODULE
    // -----------

    val basePushRepo: BasePushRepo

    // --------------
    // UI BASIS MODULE
    // --------------

    val kronosClock: KronosClock

    // ----------------------------
    // ABSTRACT PLATFORM CONTRACTS (helpers)
    // ----------------------------

    val baseAppPref: BaseAppPrefs

    val baseStatManager: BaseStatManager

    val remoteConfig: RemoteConfig

    /**
     * FACTORIES
     */

    @Component.Factory
    interface Factory {

        /**
         * All three arguments are required, and each becomes a binding that modules can inject.
         * tutuIdCoreApi is bound but not exposed as a property, so only code inside this graph can
         * reach it.
         */
        fun create(
            @BindsInstance tutuIdCoreApi: TutuIdCoreApi,
            @BindsInstance context: Context,
            @BindsInstance suggestDao: SuggestDao,
        ): EtrainAppDependencies
    }
}
