/*
 * Wraps storage actions so that a failure is reported to analytics and turns off system storage
 * through the shared availability manager.
 */
package ru.torbetra.tutu_id_core.helpers

import javax.inject.Inject

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountStoragesAvailabilityManager

internal class SystemStorageHandler @Inject constructor(
    private val accountStoragesAvailabilityManager: AccountStoragesAvailabilityManager,
    private val tutuIdCoreAnalytics: TutuIdCoreAnalytics
) {

    fun <T> handleSystemExceptions(action: () -> T): T {
        return try {
            action()
        } catch (e: Exception) {
            tutuIdCoreAnalytics.sendSystemStorageErrorEvent(e.message ?: "Unknown error")
            accountStoragesAvailabilityManager.enableSystemStorage = false
            // Runs the action a second time after the flag is cleared. If that attempt also
            // throws, the exception leaves this method.
            action()
        }
    }

    fun <T> handleSystemExceptionsWithoutRepeatAction(action: () -> T): Any? {
        return try {
            action()
        } catch (e: Exception) {
            tutuIdCoreAnalytics.sendSystemStorageErrorEvent(e.message ?: "Unknown error")
            accountStoragesAvailabilityManager.enableSystemStorage = false
            // On failure the method returns Unit, so callers get either the action's result or
            // Unit.
            Unit
        }
    }
}
