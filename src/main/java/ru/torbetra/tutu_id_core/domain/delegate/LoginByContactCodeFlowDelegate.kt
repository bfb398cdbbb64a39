/*
 * Contact code login in two suspend steps: start takes a contact and a non-null locale tag, and
 * complete takes only the code.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult

interface LoginByContactCodeFlowDelegate {

    suspend fun start(contact: String, localeTag: String): ContactCodeAuthStartResult

    suspend fun complete(code: String): ContactCodeAuthCompleteResult
}
