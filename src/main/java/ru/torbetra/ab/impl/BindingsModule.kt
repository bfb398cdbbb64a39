/*
 * Maps each domain interface to its implementation for AbComponent. Both manager interfaces are
 * bound to AbCampaignsManagerImpl, each under its own @Singleton binding. Each scoped binding
 * caches its own result, so the two share one instance only if AbCampaignsManagerImpl is itself
 * scoped.
 */
package ru.torbetra.ab.impl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.ab.impl.data.repo.AbRepoImpl
import ru.torbetra.ab.impl.domain.AbCampaignsManagerImpl
import ru.torbetra.ab.impl.domain.AbCampaignsRefresher
import ru.torbetra.ab.impl.domain.AbCampaignsRefresherImpl
import ru.torbetra.ab.impl.domain.repo.AbRepo
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@Module
internal interface BindingsModule {

    /**
     * Unscoped: each request gets a new refresher unless AbCampaignsRefresherImpl carries its own
     * scope.
     */
    @Binds
    fun bindAbCampaignsRefresher(impl: AbCampaignsRefresherImpl): AbCampaignsRefresher

    @Binds
    @Singleton
    fun bindAbCampaignsManager(impl: AbCampaignsManagerImpl): AbCampaignsManager

    @Binds
    @Singleton
    fun bindSolutionAbCampaignsManager(impl: AbCampaignsManagerImpl): SolutionAbCampaignsManager

    @Binds
    @Singleton
    fun bindRepo(impl: AbRepoImpl): AbRepo
}
