package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal interface WorkStateController {
    fun resolveValue(key: String, value: String): Int?
    val state: StateFlow<Session?>

    val events: SharedFlow<Session?>
    suspend fun setActive(isActive: Boolean)
    /** The current session (a new one when there is none or it expired); [forEvent] counts an event in it. */
    suspend fun setActiveAndNotify(forEvent: Boolean, system: Boolean): Session?

    object DefaultActions {
        // The default marks the work as inactive and requests notification.
        suspend fun WorkStateController.applyDefaultActive() {
            setActiveAndNotify(false, true)
        }
    }

}
