package ru.elsator

import android.util.Log
import ru.elsator.mediation.MediationComponent

/**
 * Lambda that logs the initialization of a mediation component together with its mediation key.
 *
 * @property mediationComponent The component whose initialization is logged.
 *   Its [MediationComponent.mediationKey] is embedded into the log message.
 */
internal class MediationInitLogger(
    private val mediationComponent: MediationComponent
) : () -> Unit {

    /**
     * Writes a debug-level [AdLogger] message confirming that the [mediationComponent]
     * was initialized.
     */
    override fun invoke() {
        // Logged at DEBUG with no throwable; the mediation key in parentheses tells apart lines
        // from different mediation components.
        AdLogger.log(Log.DEBUG, "(${mediationComponent.mediationKey}) ads was initialized", null)
    }
}
