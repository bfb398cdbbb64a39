/*
 * Dagger bindings that map the public API onto FeatureFlagsSetupImpl, serve both repository
 * interfaces from FeatureFlagRepoImpl, and supply a Json instance.
 */
package ru.torbetra.featureflags.impl

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import ru.torbetra.featureflags.api.FeatureFlagsApi
import ru.torbetra.featureflags.impl.repo.FeatureFlagDebugRepo
import ru.torbetra.featureflags.impl.repo.FeatureFlagRepo
import ru.torbetra.featureflags.impl.repo.impl.FeatureFlagRepoImpl

@Module
interface FeatureFlagsModule {

    @Binds
    @Singleton
    fun bindApi(impl: FeatureFlagsSetupImpl): FeatureFlagsApi

    @Binds
    @Singleton
    fun bindRepo(impl: FeatureFlagRepoImpl): FeatureFlagRepo

    /**
     * Same implementation class as bindRepo, so flag reads and debug access go through one
     * repository type.
     */
    @Binds
    @Singleton
    fun binDebugRepo(impl: FeatureFlagRepoImpl): FeatureFlagDebugRepo

    companion object {

        /**
         * Returns the default Json configuration.
         */
        @Provides
        @Singleton
        fun provideJson(): Json = Json
    }
}
