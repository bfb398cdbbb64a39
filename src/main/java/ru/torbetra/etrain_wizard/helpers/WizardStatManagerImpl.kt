/*
 * Turns the wizard's ordering and payment milestones into named analytics events and passes each
 * one to the injected AnalyticHelper. Every parameter value is sent as a String: station codes and
 * flags are converted with toString, while dates, payment types and ids pass through unchanged.
 * The class keeps no state apart from the helper, so its methods may be called in any order.
 */
package ru.torbetra.etrain_wizard.helpers

internal class WizardStatManagerImpl(private val analyticHelper: AnalyticHelper) :
    WizardStatManager {

    override fun orderSliderSwiped(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        cardType: String
    ) {
        // Example: station codes 2000001 and 2000005 are sent as "2000001" and "2000005", and the
        // date string is sent exactly as given, with no reformatting.
        analyticHelper.sendEvent(
            "order_slider_swipe",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "slider_card_type" to cardType
            )
        )
    }

    override fun paymentClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String,
        trainType: String,
        isLogged: Boolean
    ) {
        // isLogged is sent as "true" or "false". The departure_station, arrival_station,
        // ticket_date and order_payment_type keys are the same ones that payment_fail and
        // payment_success use.
        analyticHelper.sendEvent(
            "payment_click",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_payment_type" to paymentType,
                "train_type" to trainType,
                "is_logged" to isLogged.toString()
            )
        )
    }

    override fun paymentFail(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String,
    ) {
        // Sends only the route, date and payment type, with no failure reason and no train type.
        analyticHelper.sendEvent(
            "payment_fail",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_payment_type" to paymentType,
            )
        )
    }

    override fun paymentSuccess(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String,
        ticketId: String
    ) {
        // ticketId is reported under the key order_number.
        analyticHelper.sendEvent(
            "payment_success",
            mapOf(
                "departure_station" to departureStationCode.toString(),
                "arrival_station" to arrivalStationCode.toString(),
                "ticket_date" to date,
                "order_payment_type" to paymentType,
                "order_number" to ticketId
            )
        )
    }

    override fun sendSimpleEvent(eventName: String) {
        // Uses the single-argument overload of sendEvent, so no parameter map is attached and the
        // caller chooses the event name.
        analyticHelper.sendEvent(eventName)
    }
}
