/*
 * Builds the domain Start model from the session id of an email code session start response.
 * Nothing else in the response is read.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse
import ru.torbetra.tutu_id_core.domain.model.Start

@Singleton
internal class EmailCodeSessionStartMapper @Inject constructor() {

    fun map(response: EmailCodeSessionStartResponse): Start =
        Start(response.sessionId)
}
