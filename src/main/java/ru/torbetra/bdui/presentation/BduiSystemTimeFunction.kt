/*
 * Exposes a SystemTimeProvider as a plain () -> Long function, so callers get the time by invoking
 * it.
 */
package ru.torbetra.bdui.presentation

import ru.torbetra.foundation.solution.provider.SystemTimeProvider

internal class BduiSystemTimeFunction(private val provider: SystemTimeProvider) : () -> Long {

    override fun invoke(): Long = provider.get()
}
