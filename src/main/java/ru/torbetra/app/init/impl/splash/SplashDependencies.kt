/*
 * Lists the four bindings the splash graph needs. The nested Component is a Dagger component that
 * takes them from TutuCoreComponent, so SplashComponent sees the core graph only through this
 * interface.
 */
package ru.torbetra.app.init.impl.splash

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal interface SplashDependencies {
    val context: Context
    val applicationInfoProvider: ApplicationInfoProvider
    val appPreferences: AppPreferences
    val dispatchersProvider: DispatchersProvider

    @dagger.Component(dependencies = [TutuCoreComponent::class])
    interface Component : SplashDependencies {
        @dagger.Component.Factory
        interface Factory {
            fun create(tutuCoreComponent: TutuCoreComponent): Component
        }
    }
}
