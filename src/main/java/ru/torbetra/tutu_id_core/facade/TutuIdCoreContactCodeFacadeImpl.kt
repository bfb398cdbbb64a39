/*
 * Adapts the contact-code sign-in calls to commands. Raw strings and sets are converted into the
 * foundation's non-empty types and packed into Start or Complete commands, which the command
 * manager runs.
 */
package ru.torbetra.tutu_id_core.facade

import javax.inject.Inject

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.tutu_id_core.command.CoreInteractorCommandManager
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.CoreInteractorCommand
import ru.torbetra.tutu_id_core.domain.model.LegalPolicyAlias
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType

internal class TutuIdCoreContactCodeFacadeImpl @Inject constructor(
    private val commandManager: CoreInteractorCommandManager
) : TutuIdCoreContactCodeFacade {

    /**
     * A null locale tag or agreement set stays null through the safe calls. Otherwise the locale
     * tag goes through nonEmptyOrNull and the set through toNonEmptySet, while the code always
     * goes through nonEmpty.
     */
    override suspend fun completeByCode(
        code: String,
        localeTag: String?,
        agreements: Set<LegalPolicyAlias>?
    ): ContactCodeAuthCompleteResult =
        commandManager
            .startCommand(CoreInteractorCommand.CompleteByContactCode(code.nonEmpty, localeTag?.nonEmptyOrNull, agreements?.toNonEmptySet()))

    /**
     * Follows the same conversion pattern as completeByCode, and the flow type is passed
     * unchanged.
     */
    override suspend fun startByCode(
        contact: String,
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): ContactCodeAuthStartResult =
        commandManager
            .startCommand(CoreInteractorCommand.StartByContactCode(contact.nonEmpty, localeTag?.nonEmptyOrNull, tutuIdFlowType))

}
