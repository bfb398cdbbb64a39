/*
 * Dagger module that supplies a new DispatchersProviderImpl as the DispatchersProvider, kept as
 * one instance per ScreenScope component.
 */
package ru.torbetra.etrains.app.di

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl

@Module
class CommonAppModule {

    @ScreenScope
    @Provides
    fun provideDispatchersProvider(): DispatchersProvider = DispatchersProviderImpl()
}
