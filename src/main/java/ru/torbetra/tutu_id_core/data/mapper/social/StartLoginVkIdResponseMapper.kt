/*
 * Maps the Retrofit response of the VK ID login start call into a Success or a StartLoginVkIdError
 * through ResponseMapperDelegate. StartLoginVkIdMapper converts the body, and
 * StartLoginVkIdErrorMapper receives the error and code.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.StartLoginVkIdResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdError
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult

@Singleton
class StartLoginVkIdResponseMapper @Inject constructor(
    private val startLoginVkIdMapper: StartLoginVkIdMapper,
    private val startLoginVkIdErrorMapper: StartLoginVkIdErrorMapper,
    gson: Gson,
) : ResponseMapper<StartLoginVkIdResponse, StartLoginVkIdResult.Success, StartLoginVkIdError> {
    /**
     * Unlike the social login mapper, no mapper for an unavailable case is passed here.
     */
    private val delegate = ResponseMapperDelegate(
        successMapper = startLoginVkIdMapper::map,
        errorMapper = startLoginVkIdErrorMapper::map,
        gson = gson,
    )

    /**
     * All mapping happens in the delegate; this class only fixes the ResponseMapper type
     * parameters.
     */
    override fun map(response: Response<StartLoginVkIdResponse>) = delegate.map(response)
}
