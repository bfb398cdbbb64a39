/*
 * Outcome of loading stories by id: the story list comes first, a StoriesListError second.
 */
package ru.torbetra.story.domain.model.response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.Story
import ru.torbetra.story.domain.model.error.StoriesListError

typealias StoriesResult = Either<List<Story>, StoriesListError>
