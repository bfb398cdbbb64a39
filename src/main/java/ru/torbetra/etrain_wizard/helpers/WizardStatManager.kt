/*
 * Reports wizard analytics: a bare named event, or payment and slider events that carry the
 * route's station codes, the date and further details.
 */
package ru.torbetra.etrain_wizard.helpers

interface WizardStatManager {

    fun sendSimpleEvent(eventName: String)

    fun paymentClick(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String,
        trainType: String,
        isLogged: Boolean
    )

    fun orderSliderSwiped(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        cardType: String
    )

    /**
     * Only the success event carries a ticket ID; the fail event has the same fields without it.
     */
    fun paymentSuccess(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String,
        ticketId: String
    )

    fun paymentFail(
        departureStationCode: Int,
        arrivalStationCode: Int,
        date: String,
        paymentType: String
    )
}
