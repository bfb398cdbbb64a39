/*
 * Provides the local push settings repository, built from RemoteConfig and a mapper supplied by
 * this module. Neither provider is scoped, so each injection builds a new mapper and a new
 * repository.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides

import ru.torbetra.etrains.data.mappers.localpush.CppkLocalPushSettingsMapper
import ru.torbetra.etrains.data.mappers.localpush.CppkLocalPushSettingsMapperImpl
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepo
import ru.torbetra.etrains.data.repos.localpush.CppkLocalPushSettingsRepoImpl
import ru.torbetra.etrains.helpers.remote.RemoteConfig

@Module
class CppkLocalPushSettingsRepoModule {

    @Provides
    fun provideCppkLocalPushSettingsMapper(): CppkLocalPushSettingsMapper {
        return CppkLocalPushSettingsMapperImpl()
    }

    @Provides
    fun provideCppkLocalPushSettingsRepo(
        remoteConfig: RemoteConfig,
        mapper: CppkLocalPushSettingsMapper,
    ): CppkLocalPushSettingsRepo {
        // The mapper parameter is resolved through the interface binding above, so swapping the
        // implementation needs a change only in provideCppkLocalPushSettingsMapper.
        return CppkLocalPushSettingsRepoImpl(
            remoteConfig = remoteConfig,
            mapper = mapper,
        )
    }
}
