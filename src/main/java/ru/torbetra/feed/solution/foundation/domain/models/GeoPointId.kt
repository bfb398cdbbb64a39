/*
 * Wraps a point id string and is built only through createOrNull, which returns null for null,
 * empty or whitespace-only input.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

@JvmInline
value class GeoPointId private constructor(val value: String): Serializable {
    companion object {
        fun createOrNull(pointIdString: String?): GeoPointId? =
            if (pointIdString.isNullOrBlank()) null else GeoPointId(pointIdString)
    }
}
