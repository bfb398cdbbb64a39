/*
 * Contract for reporting a single named statistics event with no parameters.
 */
package ru.torbetra.tutu_id_ui.helpers

interface TutuIdSolutionStatManager {
    fun sendSimpleEvent(eventName: String)
}
