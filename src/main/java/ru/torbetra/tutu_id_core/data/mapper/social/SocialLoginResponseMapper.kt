/*
 * Maps a Retrofit response from a social login call into a Login or a SocialLoginError. The class
 * has no logic of its own. It builds an UnavailableResponseMapperDelegate once and forwards every
 * map call to it. LoginMapper handles the success body, and SocialLoginErrorMapper handles both
 * API errors and the unavailable case.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.tutu_id_core.data.api.response.LoginResponse
import ru.torbetra.tutu_id_core.data.mapper.LoginMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.SocialLoginError

internal class SocialLoginResponseMapper @Inject constructor(
    private val loginMapper: LoginMapper,
    private val socialLoginErrorMapper: SocialLoginErrorMapper,
    gson: Gson,
) : UnavailableResponseMapper<LoginResponse, Login, SocialLoginError> {

    /**
     * gson is only a constructor parameter, not a field, so the delegate is the only holder of it.
     */
    private val delegate = UnavailableResponseMapperDelegate<LoginResponse, Login, SocialLoginError>(
        successMapper = loginMapper::map,
        apiErrorMapper = socialLoginErrorMapper::map,
        unavailableErrorMapper = socialLoginErrorMapper::mapUnavailableError,
        gson = gson,
    )

    override fun map(response: Response<LoginResponse>) = delegate.map(response)
}
