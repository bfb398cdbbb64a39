/*
 * Declares a switchable server configuration on top of the endpoint list, adding a mutable server
 * type, default custom URLs and setters for hotel-related URLs.
 */
package ru.torbetra.network.api.config

interface ServerConfig : ServerEndpoints {

    val customStandName: String
    val defaultCustomStandName: String

    val defaultHotelFeedCustomUrl: String
    val defaultHotelDetailsCustomUrl: String
    val defaultHotelFeaturesCustomUrl: String
    val defaultHotelsSelectionUrl: String

    var serverType: ServerType

    fun setHotelsSelectionUrl(url: String)

    fun setHotelDetailsUrl(url: String)

    fun setHotelFeaturesUrl(url: String)

    fun setHotelOffersUrl(url: String)

    /**
     * Sealed with exactly three cases, so a when over ServerType can be exhaustive; Custom carries
     * a name.
     */
    sealed interface ServerType {

        data object Prod : ServerType

        data object Rc : ServerType

        @JvmInline
        value class Custom(val name: String) : ServerType
    }
}
