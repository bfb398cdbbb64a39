/*
 * Defines the closed set of events the transfer page emits: user clicks, data results for the page
 * body, alert toggling, loading, install status and redirects, so a `when` over them can be
 * exhaustive.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.entity.alert.entity.Alert

sealed class TransferPageEvent {
    sealed class Click : TransferPageEvent() {
        data class OpenExternalLink(val url: String) : Click()
        data class ExpandAlert(val alert: Alert) : Click()
    }

    sealed class Data : TransferPageEvent() {
        object Empty : Data()
        object Error : Data()
        /**
         * Pairs the trips with an Int position. As a plain class it compares by reference, unlike
         * the data-class events.
         */
        class Transfer(val transfer: List<TransferTrip>, val position: Int) : Data()
        class TransferAlert(val alert: Alert, val isAlertHided: Boolean) : Data()
        class Bdui(val areas: List<BduiArea>) : Data()
    }

    object DisableAlert : TransferPageEvent()
    object Loading : TransferPageEvent()
    class PttInstallationStatus(val btnText: String) : TransferPageEvent()
    data class RedirectToStore(val urlResId: Int) : TransferPageEvent()
    object RedirectToPtt : TransferPageEvent()
}
