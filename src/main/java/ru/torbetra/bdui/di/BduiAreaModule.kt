/*
 * Adds the bindings that exist once per area component: the repository implementation and an
 * area-specific config built from the bound AreaName.
 */
package ru.torbetra.bdui.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.torbetra.bdui.data.BduiRepoImpl
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiAreaConfig
import ru.torbetra.bdui.solution.BduiSolutionConfig

@Module
interface BduiAreaModule {

    @Binds
    @AreaScope
    fun bindRepo(impl: BduiRepoImpl): BduiRepoInternal

    companion object {
        @Provides
        @AreaScope
        fun provideAreaConfig(areaName: AreaName, config: BduiSolutionConfig): BduiAreaConfig {
            return BduiAreaConfig(areaName, config)
        }
    }
}
