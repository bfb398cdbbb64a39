/*
 * Declares mutable contact and session id slots, plus a helper that throws when a contact is
 * missing.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.domain.model.Contact

internal interface ContactFlowInMemoryCache {
    var contact : Contact?
    var sessionId : String?
}

/**
 * Returns Nothing, so it can follow an elvis operator, as in contact ?: emptyContactFail().
 */
internal fun emptyContactFail() : Nothing {
    throw IllegalArgumentException("Empty contact")
}
