/*
 * Decides which code-request flow to start for a contact, based on the screen flow, and returns
 * its outcome as a Single. The class implements the three delegate interfaces by forwarding to the
 * injected instances. As a result, each start call made inside getCode runs on the matching
 * delegate.
 */
package ru.torbetra.tutu_id_ui.domain.interactors

import io.reactivex.Single
import javax.inject.Inject
import ru.torbetra.tutu_id_ui.domain.delegate.StartEmailPhoneAddFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartLoginByCodeFlowDelegate
import ru.torbetra.tutu_id_ui.domain.delegate.StartResetPasswordFlowDelegate
import ru.torbetra.tutu_id_ui.domain.model.LoginByCodeResult
import ru.torbetra.tutu_id_ui.presentation.model.ContactCodeScreenFlow

class LoginByCodeInteractorImpl @Inject constructor(
    private val startLoginByCodeFlowDelegate: StartLoginByCodeFlowDelegate,
    private val startEmailPhoneAddFlowDelegate: StartEmailPhoneAddFlowDelegate,
    private val startResetPasswordFlowDelegate: StartResetPasswordFlowDelegate,
) : LoginByCodeInteractor,
    StartLoginByCodeFlowDelegate by startLoginByCodeFlowDelegate,
    StartEmailPhoneAddFlowDelegate by startEmailPhoneAddFlowDelegate,
    StartResetPasswordFlowDelegate by startResetPasswordFlowDelegate {

    override fun getCode(contact: String, contactCodeScreenFlow: ContactCodeScreenFlow): Single<LoginByCodeResult> {
        // The when has no else, so a new ContactCodeScreenFlow variant will not compile until it
        // gets a branch here. Only ForeignContact passes its sessionId along. Registration calls
        // the flow's own fail() instead of starting a request.
        return when (contactCodeScreenFlow) {
            is ContactCodeScreenFlow.ForeignContact ->
                startEmailPhoneAddFlow(contact, contactCodeScreenFlow.sessionId)
            is ContactCodeScreenFlow.Login -> startLoginByCodeFlow(contact)
            is ContactCodeScreenFlow.Registration -> contactCodeScreenFlow.fail()
            is ContactCodeScreenFlow.ForgottenPassword -> startResetPasswordFlow(contact)
        }
    }
}
