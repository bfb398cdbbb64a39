/*
 * Declares conversion of a possibly null factual status into delay info for display.
 */
package ru.torbetra.etrains.helpers.schedule

import ru.torbetra.etrains.data.models.response.factualschedule.FactualTypes
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

interface FactualConstructor {
    fun buildFactual(type: FactualTypes?): FactualInfo
}
