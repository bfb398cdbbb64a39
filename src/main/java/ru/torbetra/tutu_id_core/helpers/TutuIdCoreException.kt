/*
 * An IllegalStateException subtype that carries only a message and is internal to this module.
 */
package ru.torbetra.tutu_id_core.helpers

internal class TutuIdCoreException(
    message: String
) : IllegalStateException(message)
