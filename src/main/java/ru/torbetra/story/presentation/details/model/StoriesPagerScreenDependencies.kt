/*
 * Bundle of outside services a stories pager screen needs, created by injection in the parent
 * graph and handed to the component factory. Each val is exposed through its getter as a binding
 * in the stories pager component, which is how NewSuggestModule gets its Context.
 */
package ru.torbetra.story.presentation.details.model

import android.content.Context
import javax.inject.Inject
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.domain.repo.CdpRepository
import ru.torbetra.story.domain.repo.StoriesRepository
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase
import ru.torbetra.story.solution.StoriesSolutionIO

internal class StoriesPagerScreenDependencies @Inject constructor(
    val analytics: Analytics,
    val dispatchers: DispatchersProvider,
    val storiesRepository: StoriesRepository,
    val loadStoriesFeedUseCase: LoadStoriesFeedUseCase,
    val solutionIO: StoriesSolutionIO,
    val abCampaignsManager: AbCampaignsManager,
    val context: Context,
    val cdpRepository: CdpRepository,
)
