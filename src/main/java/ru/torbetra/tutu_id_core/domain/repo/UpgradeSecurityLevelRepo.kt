/*
 * Describes raising the security level in three suspending steps: startFlow with a flow type,
 * getCode for a session id, and completeFlow with the received code. Unlike the other contact
 * flows it takes no contact or client id. Completion yields UpgradeSecurityLevelCompleteSuccess
 * rather than a Login.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

internal interface UpgradeSecurityLevelRepo {
    /**
     * The session id is nullable and kept on the repo, since completeFlow takes no session
     * parameter.
     */
    var sessionId: String?

    suspend fun startFlow(
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartSuccess, UpgradeSecurityLevelStartError>

    suspend fun getCode(
        sessionId: String,
        localeTag: String? = null
    ): Either<GetCodeWithContactType, UpgradeSecurityLevelStartError>

    suspend fun completeFlow(
        code: String,
        localeTag: String? = null
    ): Either<UpgradeSecurityLevelCompleteSuccess, UpgradeSecurityLevelCompleteError>
}
