/*
 * Provides the custom slide repository behind ICustomSlideRepo. It is built from RemoteConfig and
 * a CustomSlideMapper that this module exposes as ICustomSlideMapper. Both providers are unscoped,
 * so every injection gets new instances.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides

import ru.torbetra.etrains.data.mappers.customslide.CustomSlideMapper
import ru.torbetra.etrains.data.mappers.customslide.ICustomSlideMapper
import ru.torbetra.etrains.data.repos.customslide.CustomSlideRepo
import ru.torbetra.etrains.data.repos.customslide.ICustomSlideRepo
import ru.torbetra.etrains.helpers.remote.RemoteConfig

@Module
class CustomSlideRepoModule {

    @Provides
    fun provideCustomSlideMapper(): ICustomSlideMapper {
        return CustomSlideMapper()
    }

    @Provides
    fun provideCustomSlideRepo(
        remoteConfig: RemoteConfig,
        customSlideMapper: ICustomSlideMapper,
    ): ICustomSlideRepo {
        // customSlideMapper is injected as the interface, so this repo receives whatever
        // ICustomSlideMapper the component binds, which here is provideCustomSlideMapper.
        return CustomSlideRepo(
            remoteConfig = remoteConfig,
            mapper = customSlideMapper,
        )
    }
}
