/*
 * Models either no factual notice or one with a title, a message and an optional delay in seconds.
 */
package ru.torbetra.etrains.screens.schedule.route.page

sealed class FactualInfo {
    object Empty : FactualInfo()

    data class WithInfo(val title: String, val message: String, val delaySeconds: Int?) :
        FactualInfo()
}
