/*
 * Dagger module that binds the abexperiment repository and mapper interfaces to their
 * implementations, so injecting either interface hands out the matching Impl class.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapper
import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapperImpl
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepoImpl

@Module
interface AbExperimentRepoModule {
    /**
     * Neither binding carries a scope annotation here, so instance sharing follows how each Impl
     * class itself is declared.
     */
    @Binds
    fun bindAbExperimentRepo(impl: AbExperimentRepoImpl): AbExperimentRepo

    @Binds
    fun bindAbExperimentMapper(impl: AbExperimentMapperImpl): AbExperimentMapper
}
