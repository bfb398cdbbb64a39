/*
 * Contract for turning a raw string into an AppReviewConfig.
 */
package ru.torbetra.etrains.data.mappers.review

import ru.torbetra.etrains.data.remoteconfig.review.AppReviewConfig

interface AppReviewConfigMapper {
    fun map(data: String): AppReviewConfig
}
