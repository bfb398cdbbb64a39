/*
 * Builds the worker's graph on top of the shared storage bindings. It adds a dispatchers provider
 * and two values read from the multiprocess sharing settings.
 */
package ru.torbetra.tutu_id_core.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountSharingSettingsMultiprocessStorage
import ru.torbetra.tutu_id_core.data.model.AccountStoragesType
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.helpers.TutuIdDispatchersProvider

@Module(
    includes = [
        TutuIdAccountStoragesDependenciesModule::class,
    ],
)
internal interface TutuIdSyncAccountWorkerModule {

    @Binds
    @Singleton
    fun bindsDispatchersProvider(
        impl: TutuIdDispatchersProvider,
    ): DispatchersProvider

    companion object {
        /**
         * The value is read once, when it is first requested, and then cached for the component.
         * Later changes to the settings are not seen by that component.
         */
        @Provides
        @Singleton
        fun provideAccountStoragesType(
            accountSharingSettingsMultiprocessStorage: AccountSharingSettingsMultiprocessStorage,
        ): AccountStoragesType =
            accountSharingSettingsMultiprocessStorage.currentlyUsedAccountStoragesType

        /**
         * If the settings hold no app type, the exception is thrown during injection, so the
         * worker's setup fails before any sync runs.
         */
        @Provides
        @Singleton
        fun provideAppType(
            accountSharingSettingsMultiprocessStorage: AccountSharingSettingsMultiprocessStorage,
        ): AppType =
            accountSharingSettingsMultiprocessStorage.appTypeInitializerForSyncStorages
                ?: throw RuntimeException("Sync storages not initialized")
    }
}
