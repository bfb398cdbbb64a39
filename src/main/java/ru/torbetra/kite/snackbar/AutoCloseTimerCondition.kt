/*
 * Reads the timer-launch flag's current value each time it is invoked.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.runtime.State

internal class AutoCloseTimerCondition(
    private val launchTimerDelegate: State<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = launchTimerDelegate.value
}
