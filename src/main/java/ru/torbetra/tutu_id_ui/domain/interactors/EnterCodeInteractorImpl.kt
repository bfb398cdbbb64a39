/*
 * Routes the enter-code screen's two actions, requesting a code and completing with a code, to
 * flow-specific logic for each ContactCodeScreenFlow variant. The class implements four delegate
 * interfaces through Kotlin `by` delegation, so calls such as completeByCodeFlow or
 * getResetPasswordCode are forwarded to the injected instances. confirmWithCode from
 * EnterCodeInteractor is not written here, so one of those delegates supplies it. Both `when`
 * expressions name every variant with no else branch, so a new variant must be routed in both
 * before the code compiles.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import javax.inject.Inject

import ru.torbetra.tutu_id_ui.domain.delegate.CompleteContactCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.CompleteUpgradeSecurityLevelFlowDelegate
import ru.torbetra.tutu_id_ui.domain.model.CodeGettingResult
import ru.torbetra.tutu_id_ui.domain.model.EnterCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType

internal class EnterCodeInteractorImpl @Inject constructor(
    completeContactCodeFlowDelegate: CompleteContactCodeFlowDelegate,
    completeResetPasswordFlowDelegate: CompleteResetPasswordFlowDelegate,
    completeEmailPhoneAddFlowDelegate: CompleteEmailPhoneAddFlowDelegate,
    completeUpgradeSecurityLevelFlowDelegate: CompleteUpgradeSecurityLevelFlowDelegate
) : EnterCodeInteractor,
    CompleteContactCodeFlowDelegate by completeContactCodeFlowDelegate,
    CompleteResetPasswordFlowDelegate by completeResetPasswordFlowDelegate,
    CompleteEmailPhoneAddFlowDelegate by completeEmailPhoneAddFlowDelegate,
    CompleteUpgradeSecurityLevelFlowDelegate by completeUpgradeSecurityLevelFlowDelegate {

    override suspend fun completeFlow(code: String, contactCodeScreenFlow: ContactCodeScreenFlow): EnterCodeResult {
        // Start, Login.Common and Registration share the plain code flow and receive the flow
        // object itself; the other branches pass only the code. Login.PhoneAdding and
        // ForeignContact finish through the same email/phone-add path.
        return when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Start,
            is ContactCodeScreenFlow.Login.Common,
            is ContactCodeScreenFlow.Registration -> completeByCodeFlow(code, contactCodeScreenFlow)

            is ContactCodeScreenFlow.Login.PhoneAdding,
            is ContactCodeScreenFlow.ForeignContact -> completeEmailPhoneAddFlow(code)

            is ContactCodeScreenFlow.ForgottenPassword -> confirmAndCompleteWithCode(code)

            is ContactCodeScreenFlow.UpgradeSecurityLevel -> completeUpgradeSecurityLevel(code)
        }
    }

    /**
     * For ForgottenPassword the contact is sent as an email, and for UpgradeSecurityLevel the
     * contact is not used at all; only the flow type derived from solutionScreenFlow is passed.
     */
    override suspend fun getCodeFlow(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): CodeGettingResult {
        // Login.PhoneAdding always sends a null sessionId, while ForeignContact forwards its own
        // sessionId. Both take tutuIdFlowType from their solutionScreenFlow.
        return when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Start,
            is ContactCodeScreenFlow.Login.Common,
            is ContactCodeScreenFlow.Registration -> getCode(contact, contactCodeScreenFlow)

            is ContactCodeScreenFlow.Login.PhoneAdding -> getCodeForEmailPhoneAdd(
                contact = contact,
                sessionId = null,
                tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
            )

            is ContactCodeScreenFlow.ForeignContact -> getCodeForEmailPhoneAdd(
                contact = contact,
                sessionId = contactCodeScreenFlow.sessionId,
                tutuIdFlowType = contactCodeScreenFlow.solutionScreenFlow.toFlowType()
            )

            is ContactCodeScreenFlow.ForgottenPassword -> getResetPasswordCode(email = contact)

            is ContactCodeScreenFlow.UpgradeSecurityLevel ->
                getCodeForUpgradeSecurityLevel(contactCodeScreenFlow.solutionScreenFlow.toFlowType())
        }
    }
}
