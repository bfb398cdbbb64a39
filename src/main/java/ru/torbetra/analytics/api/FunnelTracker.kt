/*
 * Routes named funnel analytics events to registered plugins and writes each sent event to the
 * debug log. Callers register plugins with addPlugin, each tagged with a delivery type, then call
 * sendEvent with an event-name constant and a map keyed by the PARAM_ constants. The type passed
 * to sendEvent decides whether every plugin or only one matching plugin receives the event, and
 * logging follows delivery in every case. The plugin list lives in this singleton and is only ever
 * appended to.
 */
package ru.torbetra.analytics.api

import ru.torbetra.foundation.solution.analytics.EventType
import timber.log.Timber

object FunnelTracker {
    const val MAIN_SHOW = "Main.Show"
    const val RUSTORE_INSTALL_REFERRER = "Rustore.InstallReferrer"
    const val APP_FIRST_LAUNCH = "Application.FirstLaunch"
    const val APP_LAUNCH = "Application.Launch"

    //    Avia
    const val MAIN_TAP_SEARCH_AVIA = "Main.TapSearch.Avia"
    const val AVIA_DETAILS_SHOW = "AviaDetails.Show"
    const val AVIA_PASSENGER_DATA_SHOW = "AviaPassengerData.Show"
    const val AVIA_SERVICES_SHOW = "AviaServices.Show"
    const val AVIA_PAYMENT_SHOW = "AviaPayment.Show"
    const val AVIA_SUCCESS_SHOW = "AviaSuccess.Show"
    const val ALL_SUCCESS_SHOW = "AllSuccess.Show"

    //    Bus
    const val MAIN_TAP_SEARCH_BUS = "Main.TapSearch.Bus"
    const val BUS_SCHEME_SHOW = "BusScheme.Show"
    const val BUS_DETAILS_SHOW = "BusDetails.Show"
    const val BUS_PASSENGER_DATA_SHOW = "BusPassengerData.Show"
    const val BUS_PAYMENT_SHOW = "BusPayment.Show"
    const val BUS_SUCCESS_SHOW = "BusSuccess.Show"

    // Train
    const val MAIN_TAP_SEARCH_TRAIN = "Main.TapSearch.Train"
    const val TRAIN_SCHEME_SHOW = "TrainScheme.Show"
    const val TRAIN_CATEGORY_SHOW = "TrainCategory.Show"
    const val TRAIN_PASSENGER_DATA_SHOW = "TrainPassengerData.Show"
    const val TRAIN_CONFIRM_SHOW = "TrainConfirm.Show"
    const val TRAIN_INSURANCES_SHOW = "TrainInsurances.Show"
    const val TRAIN_PAYMENT_SHOW = "TrainPayment.Show"
    const val TRAIN_SUCCESS_SHOW = "TrainSuccess.Show"

    //    Hotels
    const val MAIN_TAP_SEARCH_HOTELS = "Main.TapSearch.Hotels"

    //    ETrain
    const val MAIN_TAP_SEARCH_ETRAIN = "Main.TapSearch.Etrain"

    //    All
    const val MAIN_TAP_SEARCH_ALL = "Main.TapSearch.All"

    const val PARAM_FROM = "from"
    const val PARAM_TO = "to"
    const val PARAM_FULL_PRICE = "fullPrice"
    const val PARAM_DISCOUNT = "discount"
    const val PARAM_ORDER_ID = "orderId"
    const val PARAM_REVENUE = "revenue"
    const val PARAM_CURRENCY = "currency"
    const val PARAM_AUTHORIZED = "authorized"
    const val PARAM_CITY_FROM = "cityFrom"
    const val PARAM_CITY_TO = "cityTo"
    const val PARAM_DATE_BACKWARD = "dateBackward"
    const val PARAM_USER_UUID = "tutu_user_uuid"


    /**
     * Kept in registration order; the same plugin may be added more than once, and a COMMON event
     * then reaches it once per entry.
     */
    private val plugins: ArrayList<PluginContainer> = arrayListOf()

    /**
     * Always returns true because ArrayList.add returns true; the type tags the plugin for routing
     * in sendEvent.
     */
    @JvmStatic
    fun addPlugin(plugin: Plugin, type: EventType.Funnel.Type): Boolean {
        return plugins.add(PluginContainer(plugin, type))
    }

    /**
     * The message has a header with the type name, then the event name, then one "key : value"
     * line per entry in map iteration order. With params {from=MOW, to=LED} the body reads "from :
     * MOW" and "to : LED"; with an empty map only a blank line sits between "Params:" and the
     * closing dashes.
     */
    private fun logEvent(event: String, params: Map<String, Any?>, type: EventType.Funnel.Type) {
        Timber.d(
            buildString {
                append("SendAnalyticEvent: Funnel (${type.name})\n")
                append("-----------------\n")
                append("Event name: $event\n")
                append("Params:\n")
                params
                    .toList()
                    .joinTo(
                        buffer = this,
                        separator = "\n"
                    ) { (key, value) ->
                        "$key : $value"
                    }
                append("\n-----------------")
            }
        )
    }

    @JvmOverloads
    @JvmStatic
    fun sendEvent(
        name: String,
        params: Map<String, Any?> = mapOf(),
        type: EventType.Funnel.Type = EventType.Funnel.Type.COMMON,
    ) {
        // COMMON goes to every registered plugin whatever type it was added with. For example,
        // with A added as COMMON and B as APPSFLYER, a COMMON event reaches both, while an
        // APPSFLYER event reaches only B.
        when (type) {
            EventType.Funnel.Type.COMMON -> {
                plugins.forEach {
                    it.plugin.sendEvent(name, params)
                }
            }
            EventType.Funnel.Type.APPSFLYER,
            EventType.Funnel.Type.MINDBOX,
            EventType.Funnel.Type.MINDBOX_API,
            EventType.Funnel.Type.MY_TRACKER,
            -> {
                // Only the first plugin registered with this exact type gets the event; if none
                // matches, nothing is sent but the event is still logged below.
                plugins.find { it.type == type }?.plugin?.sendEvent(name, params)
            }
        }
        // Runs after delivery, so an exception thrown by a plugin skips the log entry.
        logEvent(name, params, type)
    }

    /**
     * This sendEvent always passes a non-null map here, even though the parameter allows null.
     */
    interface Plugin {

        fun sendEvent(
            event: String,
            params: Map<String, Any?>?,
        )
    }

    /**
     * Pairs a plugin with the type it was registered under, which sendEvent compares for
     * non-COMMON events.
     */
    private data class PluginContainer(
        val plugin: Plugin,
        val type: EventType.Funnel.Type,
    )
}
