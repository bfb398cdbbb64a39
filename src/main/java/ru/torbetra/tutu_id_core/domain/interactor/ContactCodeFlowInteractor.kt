/*
 * Contract for a two-step contact-code flow. startFlow takes a non-empty contact, a locale tag and
 * a flow type. completeFlow takes a non-empty code, a locale tag and optional legal policy
 * agreements. Each step returns its own success type on Left and error type on Right.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.LocaleTag
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

interface ContactCodeFlowInteractor {

    /**
     * The NonEmptyString type rules out an empty contact before any implementation runs, and the
     * same holds for the code in completeFlow.
     */
    suspend fun startFlow(
        contact: NonEmptyString,
        localeTag: LocaleTag,
        tutuIdFlowType: TutuIdFlowType
    ): Either<ContactCodeStartFlowSuccess, ContactCodeStartFlowError>

    /**
     * agreements is null or a NonEmptySet, so an empty set of legal policy aliases is never passed.
     */
    suspend fun completeFlow(
        code: NonEmptyString,
        localeTag: LocaleTag,
        agreements: NonEmptySet<LegalPolicyAlias>?
    ): Either<ContactCodeCompleteFlowSuccess, ContactCodeCompleteFlowError>
}
