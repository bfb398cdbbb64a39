/*
 * A serializable inline value class, so it is encoded as the underlying string value list with no
 * wrapping object.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.StringValueListApiModel

@Serializable
@JvmInline
value class SortOrderStringApiModel(
    val sortOrders: StringValueListApiModel
) {

    /**
     * Sort keys combine a field name and a direction, separated by a space.
     */
    companion object Type {
        const val PRICE_DESC = "price desc"
        const val PRICE_ASC = "price asc"
        const val RELEVANCE_DESC = "relevance desc"
        const val RATING_DESC = "rating desc"
        /**
         * The field name in this key is city_center.
         */
        const val CENTER_DISTANCE_ASC = "city_center asc"
    }
}
