/*
 * Keeps a contact and a session id in memory as plain mutable properties, both null until
 * assigned.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal

import javax.inject.Inject

import ru.torbetra.tutu_id_core.domain.model.Contact

internal class EmailPhoneAddInMemoryCacheImpl @Inject constructor() : EmailPhoneAddInMemoryCache {

    override var contact: Contact? = null

    override var sessionId: String? = null
}
