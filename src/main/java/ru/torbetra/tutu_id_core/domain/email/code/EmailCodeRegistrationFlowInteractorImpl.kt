/*
 * Registration variant with the same inherited behaviour and constructor as the login one,
 * including the same agreement alias. Only its interface type differs, and it is internal to the
 * module.
 */
package ru.torbetra.tutu_id_core.domain.email.code

import ru.torbetra.tutu_id_core.domain.repo.EmailCodeFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.UserInfoRepo

internal class EmailCodeRegistrationFlowInteractorImpl(
    emailCodeFlowRepo: EmailCodeFlowRepo,
    userInfoRepo: UserInfoRepo,
    tutuIdCredentialRepo: TutuIdCredentialRepo
) : AbsEmailCodeFlowInteractor(emailCodeFlowRepo, userInfoRepo, tutuIdCredentialRepo),
    EmailCodeRegistrationFlowInteractor
