/*
 * Groups the services the stories feed screen needs and is created once per solution scope. It is
 * handed to the feed component's factory, which exposes each property's getter as a binding.
 */
package ru.torbetra.story.presentation.feed.model

import android.content.Context
import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase
import ru.torbetra.story.solution.StoriesSolutionIO

@SolutionScope
internal class StoriesFeedDependencies @Inject constructor(
    val analytics: Analytics,
    val dispatchers: DispatchersProvider,
    val context: @JvmSuppressWildcards Context,
    val io: @JvmSuppressWildcards StoriesSolutionIO,
    val loadStoriesFeedUseCase: LoadStoriesFeedUseCase
)
