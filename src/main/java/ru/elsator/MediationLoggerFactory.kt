/*
 * Singleton factory that returns a new MediationLoggerImpl on each call.
 */
package ru.elsator

import ru.elsator.mediation.MediationLogger

internal object MediationLoggerFactory: () -> MediationLogger {
    override fun invoke(): MediationLogger {
        return MediationLoggerImpl()
    }
}
