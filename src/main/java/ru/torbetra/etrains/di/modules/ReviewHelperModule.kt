/*
 * Binds ReviewHelper to ReviewHelperImpl as a Singleton, so every consumer shares one review
 * helper instance.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrains.helpers.review.ReviewHelper
import ru.torbetra.etrains.helpers.review.ReviewHelperImpl

@Module
internal interface ReviewHelperModule {

    @Binds
    @Singleton
    fun bindReviewHelper(impl: ReviewHelperImpl): ReviewHelper
}
