/*
 * Maps an OAuth code response into an OauthCode or an OauthCodeError by handing all ResponseMapper
 * work to ResponseMapperDelegate, configured with the two injected mappers and Gson.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.api.response.local.SolutionResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.OauthCode
import ru.torbetra.tutu_id_core.domain.model.OauthCodeError

class OauthCodeResponseMapper @Inject constructor(
    private val oauthCodeMapper: OauthCodeMapper,
    private val oauthCodeErrorMapper: OauthCodeErrorMapper,
    gson: Gson,
) : ResponseMapper<SolutionResponse, OauthCode, OauthCodeError> by ResponseMapperDelegate(
    successMapper = { oauthCodeMapper.map(it) },
    errorMapper = { error, errorCode -> oauthCodeErrorMapper.map(error, errorCode) },
    gson = gson,
)
