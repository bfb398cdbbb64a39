/*
 * Exposes five bindings to SettingsScreenPageComponent, which can see nothing else of this graph.
 * The context and the TutuId core API are supplied as instances through the builder; the rest come
 * from the listed modules. Singleton bindings are kept once per instance of this component.
 */
package ru.torbetra.etrains.screens.settings.page.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.analytics.StatModule
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.di.modules.AppInstalledInfoModule
import ru.torbetra.etrains.di.modules.FlavorHelperModule
import ru.torbetra.etrains.di.modules.GsonModule
import ru.torbetra.etrains.di.modules.PushTokenPrefModule
import ru.torbetra.etrains.di.modules.RemoteConfigsModule
import ru.torbetra.etrains.di.modules.SettingsModule
import ru.torbetra.etrains.helpers.FlavorHelper
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * What the settings page needs from the app, built on its own from the application context.
 */
@Component(
    modules = [
        SettingsModule::class,
        StatModule::class,
        RemoteConfigsModule::class,
        AppInstalledInfoModule::class,
        GsonModule::class,
        PushTokenPrefModule::class,
        FlavorHelperModule::class,
    ],
)
@Singleton
interface SettingsScreenDependencies {

    /**
     * Settings and Context exposed here feed the BDUI config and dependencies of the page.
     */
    fun getBaseStatManager(): BaseStatManager

    fun getSettings(): Settings

    fun getContext(): Context

    fun getTutuIdCoreApi(): TutuIdCoreApi

    fun getFlavorHelper(): FlavorHelper

    /**
     * Both instance setters must be called before build; Dagger throws IllegalStateException
     * otherwise.
     */
    @Component.Builder
    interface Builder {

        fun build(): SettingsScreenDependencies

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun tutuIdCoreApi(tutuIdCoreApi: TutuIdCoreApi): Builder
    }
}
