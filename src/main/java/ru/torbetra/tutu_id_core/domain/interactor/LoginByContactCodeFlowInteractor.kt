/*
 * Contract for a contact code login in two suspend steps that take NonEmptyString inputs, with a
 * locale tag at start that may be null. Each step returns an Either whose first type is the
 * success and whose second is the error.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess

interface LoginByContactCodeFlowInteractor {

    suspend fun startFlow(
        contact: NonEmptyString,
        localeTag: String?,
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>

    suspend fun completeFlow(
        code: NonEmptyString,
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError>
}
