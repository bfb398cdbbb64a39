/*
 * Describes the JSON body that logs a hotel feed shown to the user: the search and result
 * identifiers, the platform, optional search parameters, sort type and filters, and one entry per
 * displayed card. Every nested class is encoded with kotlinx.serialization, and SerialName renames
 * several properties, so the Kotlin names differ from the JSON keys.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeedLoggingRequestBody(
    val searchId: String,
    @SerialName("resultUuid")
    val resultId: String,
    val platform: Platform,
    val hotelSearchParams: HotelSearchParams? = null,
    val sortType: String? = null,
    val filters: Filters? = null,
    val elements: List<Element>,
) {

    enum class Platform {
        /**
         * The only constant is written as this SerialName string, not as PTT.
         */
        @SerialName("tutu_android")
        PTT,
    }

    @Serializable
    class HotelSearchParams(
        val geoId: String,
        val checkInDate: String,
        val checkOutDate: String? = null,
        val passengers: Passengers,
    ) {

        @Serializable
        class Passengers(
            val adultCount: Int,
            val childrenAges: List<Int>,
        )
    }

    @Serializable
    class Filters(
        val rangeFilters: List<Filter.RangeFilter>,
        val optionsFilters: List<Filter.OptionsFilter>,
    ) {

        /**
         * The filter lists hold concrete subtypes, so encoding needs no polymorphic type
         * discriminator.
         */
        interface Filter {

            @Serializable
            class RangeFilter(
                val id: String,
                val min: Float,
                val max: Float,
            ) : Filter

            @Serializable
            class OptionsFilter(
                val id: String,
                val values: List<String>,
            ) : Filter
        }
    }

    @Serializable
    class Element(
        @SerialName("cardId")
        val id: String,
        @SerialName("cardType")
        val type: String,
        @SerialName("cardPosition")
        val position: Int,
        val refId: String,
        val minPrice: Int? = null,
        val eventTime: Long,
        @SerialName("tariffsList")
        val variants: Collection<String>? = null,
        val features: List<Feature>? = null,
    ) {

        /**
         * The value has no default, so callers must pass it explicitly, even when it is null.
         */
        @Serializable
        class Feature(
            val id: String,
            val value: String?,
        )
    }
}
