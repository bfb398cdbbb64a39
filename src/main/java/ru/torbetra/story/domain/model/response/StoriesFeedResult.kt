/*
 * Outcome of a feed load: the feed sits in the Left slot, a StoriesFeedError in the Right.
 */
package ru.torbetra.story.domain.model.response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.story.domain.model.StoriesFeed
import ru.torbetra.story.domain.model.error.StoriesFeedError

typealias StoriesFeedResult = Either<StoriesFeed, StoriesFeedError>
