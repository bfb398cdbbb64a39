/*
 * Picks an OauthCodeError from a possibly null API error body and a status code.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError

interface OauthCodeErrorMapper {
    fun map(error: ResponseApiError?, errorCode: Int): OauthCodeError
}
