/*
 * Builds a @Singleton Dagger component from the network, token, settings, remote config and
 * analytics modules, plus two instances bound at build time. FeedbackScreenComponent lists it as a
 * dependency, so only the getters declared here are visible to that component. Other bindings from
 * these modules stay internal. Singleton bindings are shared for the life of one instance of this
 * component.
 */
package ru.torbetra.etrains.screens.settings.feedback.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.data.api.old.ApiServiceProxy
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.data.token.PushTokenPref
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.data.token.TokenPref
import ru.torbetra.etrains.di.modules.AbExperimentRepoModule
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.AuthApiInteractorModule
import ru.torbetra.etrains.di.modules.CommonNetworkModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.NetworkModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.SessionIdPrefModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.etrains.di.modules.TokenModule
import ru.torbetra.etrains.di.modules.TokenPrefModule
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

@Component(
    modules = [
        SettingsModule::class,
        StatModule::class,
        NetworkModule::class,
        TokenModule::class,
        TokenPrefModule::class,
        CommonNetworkModule::class,
        AuthApiInteractorModule::class,
        PushTokenPrefModule::class,
        SessionIdPrefModule::class,
        RemoteConfigsModule::class,
        AppInstalledInfoModule::class,
        AbExperimentRepoModule::class,
        GsonModule::class,
    ],
)
@Singleton
interface FeedbackScreenDependencies {

    /**
     * Each getter is a provision method. Removing one breaks any binding in the feedback component
     * that needs that type, such as FeedbackScreenModule's use of Settings, ApiServiceProxy,
     * PushTokenPref and SessionIdPref.
     */
    fun getSettings(): Settings

    /**
     * Returns the Context bound through the builder below; FeedbackScreenModule uses it to
     * construct FeedbackPrefImpl.
     */
    fun getContext(): Context

    fun getTokenPref(): TokenPref

    fun getApiServiceProxy(): ApiServiceProxy

    fun getPushTokenPref(): PushTokenPref

    fun getSessionIdPref(): SessionIdPref

    fun getRemoteConfig(): RemoteConfig

    @Component.Builder
    interface Builder {

        fun build(): FeedbackScreenDependencies

        /**
         * Bound as an instance so these modules can inject TutuIdCoreApi. Like context, it has no
         * other source and must be set before build().
         */
        @BindsInstance
        fun tutuIdCoreApi(coreApiProvider: TutuIdCoreApi): Builder

        @BindsInstance
        fun context(context: Context): Builder
    }
}
