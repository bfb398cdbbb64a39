/*
 * Routes a code request to one of three injected delegates, based on the screen flow. The class
 * implements each delegate interface by Kotlin delegation. As a result, startContactCodeFlow,
 * startEmailPhoneAddFlow and startResetPasswordFlow forward straight to the matching constructor
 * arguments.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import javax.inject.Inject

import ru.torbetra.tutu_id_ui.domain.delegate.StartContactCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

internal class GetCodeInteractorImpl @Inject constructor(
    startEmailPhoneAddFlowDelegate: StartEmailPhoneAddFlowDelegate,
    startResetPasswordFlowDelegate: StartResetPasswordFlowDelegate,
    startContactCodeFlowDelegate: StartContactCodeFlowDelegate
) : GetCodeInteractor,
    StartContactCodeFlowDelegate by startContactCodeFlowDelegate,
    StartEmailPhoneAddFlowDelegate by startEmailPhoneAddFlowDelegate,
    StartResetPasswordFlowDelegate by startResetPasswordFlowDelegate {

    override suspend fun getCode(
        contact: String,
        contactCodeScreenFlow: ContactCodeScreenFlow
    ): GetCodeResult {

        // This when is the return expression and has no else branch, so it must cover every flow
        // subtype, and a new subtype will not compile until it is routed here. PhoneAdding passes
        // a null session id, while ForeignContact passes its own sessionId. ForgottenPassword
        // sends only the contact. UpgradeSecurityLevel calls no delegate and returns fail() from
        // the flow itself.
        return when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.Start,
            is ContactCodeScreenFlow.Login.Common,
            is ContactCodeScreenFlow.Registration -> startContactCodeFlow(contact, contactCodeScreenFlow)
            is ContactCodeScreenFlow.Login.PhoneAdding -> startEmailPhoneAddFlow(
                contact, null, contactCodeScreenFlow
            )
            is ContactCodeScreenFlow.ForeignContact -> startEmailPhoneAddFlow(
                contact,
                contactCodeScreenFlow.sessionId,
                contactCodeScreenFlow
            )
            is ContactCodeScreenFlow.ForgottenPassword -> startResetPasswordFlow(contact)
            is ContactCodeScreenFlow.UpgradeSecurityLevel -> contactCodeScreenFlow.fail()
        }
    }
}
