/*
 * Gives a Voyagers value per-feed voyager lists through getVoyagersList, and checks whether a feed
 * type's voyagers are usable.
 */
package ru.torbetra.feed.solution.foundation.extensions

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.feed.solution.foundation.domain.models.VoyagersState
import ru.torbetra.foundation.models.collections.list.NonEmptyList

val Voyagers.aviaVoyagers: NonEmptyList<Voyager> get() = getVoyagersList(feedType = FeedType.AVIA)
val Voyagers.busVoyagers: NonEmptyList<Voyager> get() = getVoyagersList(feedType = FeedType.BUS)
val Voyagers.commonVoyagers: NonEmptyList<Voyager> get() = getVoyagersList(feedType = FeedType.COMMON)
val Voyagers.hotelsVoyagers: NonEmptyList<Voyager> get() = getVoyagersList(feedType = FeedType.HOTELS)
val Voyagers.trainVoyagers: NonEmptyList<Voyager> get() = getVoyagersList(feedType = FeedType.TRAIN)

/**
 * A Mono value is valid for every feed type. A Multi value is valid only when its entry for that
 * type is a VoyagersState.Value, so a missing entry gives false.
 */
fun Voyagers.isVoyagersByFeedTypeValid(feedType: FeedType): Boolean = when (this) {
    is Voyagers.Mono -> true
    is Voyagers.Multi -> feedTypeVoyagers[feedType] is VoyagersState.Value
}
