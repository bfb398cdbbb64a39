package ru.elsator

import ru.elsator.mediation.MediationLogger

class TagParserFactory : () -> MediationLogger {

    override fun invoke(): MediationLogger {
        // Returns a new, separate logger on each call.
        return MediationLoggerImpl()
    }
}
