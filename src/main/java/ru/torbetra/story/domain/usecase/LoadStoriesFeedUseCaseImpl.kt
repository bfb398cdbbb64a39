/*
 * Fetches a feed and, when the PttStoriesRotate variant is on, moves rotated stories after the
 * others, while errors pass through. Building that order can mark stories as rotated in the
 * repository, so a load also writes.
 */
package ru.torbetra.story.domain.usecase

import javax.inject.Inject

import ru.torbetra.ab.api.campaigns.PttStoriesRotate
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.StoryPreview
import ru.torbetra.story.domain.model.response.StoriesFeedResult
import ru.torbetra.story.domain.repo.StoriesRepository

internal class LoadStoriesFeedUseCaseImpl @Inject constructor(
    private val storiesRepository: StoriesRepository,
    abCampaignsManager: AbCampaignsManager,
) : LoadStoriesFeedUseCase {

    /**
     * Checked on the first load that yields a feed, then cached.
     */
    private val isAbRotateEnabled by lazy {
        abCampaignsManager.checkVariantIsOnAndSave(PttStoriesRotate)
    }

    // Already read rotatable stories move to the end, ordered by the date they were first read.
    private suspend fun rotateStories(
        stories: List<StoryPreview>,
        needReRotate: Boolean,
    ): List<StoryPreview> {
        val listToTheEnd = mutableListOf<StoryPreview>()
        val listToTheStart = mutableListOf<StoryPreview>()
        stories.forEach { storyPreview ->
            val story = when {
                // Rotates only rotatable, already read, not yet rotated stories when re-rotation
                // is asked; the repository is updated before the local copy.
                storyPreview.canRotate &&
                    storyPreview.firstDateRead != null &&
                    !storyPreview.isRotated &&
                    needReRotate -> {
                    storiesRepository.setStoryRotated(storyPreview.id)
                    storyPreview.copy(isRotated = true)
                }
                else -> storyPreview
            }
            when {
                // Earlier rotations still move to the end even when needReRotate is false.
                story.isRotated -> {
                    listToTheEnd.add(story)
                }
                else -> {
                    listToTheStart.add(story)
                }
            }
        }
        // E.g. unread A, rotatable B read on day 5 and rotated C read on day 2 give A, C, B; a
        // null firstDateRead sorts first.
        return listToTheStart + listToTheEnd.sortedBy { story -> story.firstDateRead }
    }

    override suspend fun load(feed: String, needReRotate: Boolean): StoriesFeedResult {
        return when (val result = storiesRepository.getStoriesFeed(feed)) {
            is Either.Right -> {
                Either.Right(result.value)
            }
            is Either.Left -> {
                var stories = result.value
                // Left holds the feed; only its stories list is replaced.
                if (isAbRotateEnabled) {
                    stories = stories.copy(
                        stories = rotateStories(stories.stories, needReRotate),
                    )
                }
                Either.Left(stories)
            }
        }
    }
}
