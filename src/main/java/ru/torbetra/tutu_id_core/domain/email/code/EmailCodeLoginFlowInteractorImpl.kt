/*
 * Login variant of the email-code flow, inheriting all behaviour from AbsEmailCodeFlowInteractor.
 * It is internal, so it is built only inside this module and handed out as
 * EmailCodeLoginFlowInteractor.
 */
package ru.torbetra.tutu_id_core.domain.email.code

import ru.torbetra.tutu_id_core.domain.repo.EmailCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class EmailCodeLoginFlowInteractorImpl(
    emailCodeFlowRepo: EmailCodeFlowRepo,
    userInfoRepo: UserInfoRepo,
    tutuIdCredentialRepo: TutuIdCredentialRepo
) : AbsEmailCodeFlowInteractor(emailCodeFlowRepo, userInfoRepo, tutuIdCredentialRepo),
    EmailCodeLoginFlowInteractor
