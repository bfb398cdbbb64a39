package ru.elsator.mediation

/** A failure reported by a mediation adapter; the SDK sends it to analytics as a mediation error. */
class MediationException(message: String?, cause: Throwable? = null) : Exception(message, cause)
