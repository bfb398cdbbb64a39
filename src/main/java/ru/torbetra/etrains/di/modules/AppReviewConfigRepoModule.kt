/*
 * Binds the app-review config repository, its mapper and the review condition helper to their
 * implementations, all under ScreenScope.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapper
import ru.torbetra.etrains.data.mappers.review.AppReviewConfigMapperImpl
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepo
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepoImpl
import ru.torbetra.etrains.helpers.review.ReviewConditionHelper
import ru.torbetra.etrains.helpers.review.ReviewConditionHelperImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface AppReviewConfigRepoModule {
    /**
     * With ScreenScope, each screen-scoped component that includes this module keeps one instance
     * of each binding for its own lifetime rather than the app's. Dagger accepts the module only
     * in a component annotated with that scope.
     */
    @Binds
    @ScreenScope
    fun bindAppReviewConfigRepo(impl: AppReviewConfigRepoImpl): AppReviewConfigRepo

    @Binds
    @ScreenScope
    fun bindAppReviewConfigMapper(impl: AppReviewConfigMapperImpl): AppReviewConfigMapper

    @Binds
    @ScreenScope
    fun bindReviewConditionHelper(impl: ReviewConditionHelperImpl): ReviewConditionHelper
}
