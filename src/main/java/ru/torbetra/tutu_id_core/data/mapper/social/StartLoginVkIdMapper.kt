/*
 * Copies the four PKCE fields of a start-login response into StartLoginVkIdResult.Success one to
 * one. There are no checks or defaults, so whatever value the response holds, empty or not, passes
 * through unchanged.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.StartLoginVkIdResponse
import ru.torbetra.tutu_id_core.domain.model.StartLoginVkIdResult

@Singleton
class StartLoginVkIdMapper @Inject constructor() {

    fun map(response: StartLoginVkIdResponse): StartLoginVkIdResult.Success {
        return StartLoginVkIdResult.Success(
            codeChallenge = response.codeChallenge,
            codeChallengeMethod = response.codeChallengeMethod,
            pkceStateValue = response.pkceStateValue,
            scope = response.scope,
        )
    }
}
