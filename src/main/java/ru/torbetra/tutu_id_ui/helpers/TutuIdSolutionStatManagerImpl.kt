/*
 * Forwards simple statistics events to an AnalyticHelper, using its overload that takes no
 * parameters.
 */
package ru.torbetra.tutu_id_ui.helpers

class TutuIdSolutionStatManagerImpl(private val analyticHelper: AnalyticHelper) : TutuIdSolutionStatManager {

    override fun sendSimpleEvent(eventName: String) {
        analyticHelper.sendEvent(eventName)
    }
}
