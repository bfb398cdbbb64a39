/*
 * Immutable data model of app launch flags, offer, order, other string pairs and a list of
 * screens, built from nested data classes. Every top-level field defaults to null or an empty
 * list, so a partial context can be built.
 */
package ru.torbetra.bdui.domain.models

data class BduiContext(

    val app: App? = null,

    val juicyOffers: JuicyOffers? = null,

    val other: Map<String, String>? = null,

    val order: Order? = null,

    val screens: List<Screen> = emptyList(),

) {

    /**
     * Nullable Booleans keep an unknown launch state apart from false.
     */
    data class App(

        val isFirstLaunch: Boolean? = null,

        val isDeepLinkLaunch: Boolean? = null

    )

    data class JuicyOffers(
        val product: String,
        val departureGeoID: Int,
    )

    /**
     * Holds a place as independent nullable ids, and any subset may be set.
     */
    data class Location(
        val geoId: String? = null,
        val aviaId: String? = null,
        val trainId: String? = null,
        val etrainId: String? = null,
        val busId: String? = null,
        val hotelsId: String? = null,
        val carId: String? = null
    )

    data class Order(
        val hash: String,
        val product: String
    )

    /**
     * Only type is required, and all route, date and passenger details default to null.
     */
    data class Screen(

        val type: String,

        val product: String? = null,

        val fromLocation: Location? = null,

        val toLocation: Location? = null,

        val departureDate: String? = null,

        val returnDate: String? = null,

        val passengersCount: Int? = null,

        )

}
