/*
 * Decides whether the onboarding stories should open and records that they were seen.
 * getOnboardingConfig checks the shown flag on the IO dispatcher, then loads the MONO_ETRAIN_START
 * feed and points at its first story. It never sets the flag itself, so callers must call
 * markOnboardingAsShown afterwards, or the same config comes back on every call.
 */
package ru.torbetra.etrains.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.etrains.domain.repo.OnboardingStatusRepo
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.domain.model.StoriesFeedName
import ru.torbetra.story.solution.StoriesFeatureCore
import ru.torbetra.story.solution.StoryDetailsConfig

class OnboardingInteractor @Inject constructor(
    private val onboardingStatusRepo: OnboardingStatusRepo,
    private val storiesCoreApi: StoriesFeatureCore.Api,
    private val dispatchersProvider: DispatchersProvider,
) {
    suspend fun getOnboardingConfig(): StoryDetailsConfig? {
        return withContext(dispatchersProvider.io) {
            val isShown = onboardingStatusRepo.isOnboardingShown()
            if (isShown) return@withContext null
            val firstStory = storiesCoreApi.loadStoriesFeedUseCase
                .load(StoriesFeedName.MONO_ETRAIN_START.name)
                .leftOrNull
                ?.stories
                ?.firstOrNull()
            // Null when loading yields no left value or the feed has no stories.
            val firstStoryId = firstStory?.id ?: return@withContext null

            StoryDetailsConfig(StoriesFeedName.MONO_ETRAIN_START, firstStoryId)
        }
    }

    suspend fun markOnboardingAsShown() {
        onboardingStatusRepo.setOnboardingShown()
    }
}
