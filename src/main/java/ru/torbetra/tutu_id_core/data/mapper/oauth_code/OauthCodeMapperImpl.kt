/*
 * Reads code and state from the nested oauthCode object of a SolutionResponse into a domain
 * OauthCode, with nothing checked or transformed.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.domain.model.OauthCode

class OauthCodeMapperImpl @Inject constructor(): OauthCodeMapper {

    override fun map(response: SolutionResponse): OauthCode {
        return OauthCode(
            code = response.oauthCode.code,
            state = response.oauthCode.state,
        )
    }
}
