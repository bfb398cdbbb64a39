/*
 * Keeps the contact and session id in plain fields. Both are null until set, and nothing is
 * persisted.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject
import ru.torbetra.tutu_id_core.domain.model.Contact

internal class ContactCodeFlowInMemoryCacheImpl @Inject constructor() : ContactFlowInMemoryCache {

    override var contact: Contact? = null

    override var sessionId: String? = null
}
