/*
 * Adapts a Retrofit response for the remote-config endpoint into Either of config or error by
 * passing it to a shared ResponseMapperDelegate. The delegate gets the success mapper for parsed
 * bodies, the error mapper for failed responses, and the injected Gson instance, and this class
 * only forwards to it.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.TutuIdRemoteConfigResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfig
import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError

internal class TutuIdRemoteConfigResponseMapper @Inject constructor(
    successMapper: TutuIdRemoteConfigMapper,
    errorMapper: TutuIdRemoteConfigErrorMapper,
    gson: Gson
) : ResponseMapper<TutuIdRemoteConfigResponse, TutuIdRemoteConfig, TutuIdRemoteConfigError> {

    /**
     * The delegate is built once per instance from method references, so every map call reuses the
     * same delegate and mappers.
     */
    private val delegate = ResponseMapperDelegate(
        successMapper = successMapper::map,
        errorMapper = errorMapper::map,
        gson = gson,
    )

    override fun map(
        response: Response<TutuIdRemoteConfigResponse>
    ): Either<TutuIdRemoteConfig, TutuIdRemoteConfigError> {
        return delegate.map(response)
    }
}
