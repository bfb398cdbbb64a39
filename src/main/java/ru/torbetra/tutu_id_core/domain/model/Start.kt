package ru.torbetra.tutu_id_core.domain.model

/**
 * A started e-mail code session.
 */
data class Start(val sessionId: String)
