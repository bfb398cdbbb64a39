/*
 * Registration email code interactor whose startFlow and completeFlow come from
 * AbsEmailCodeFlowInteractor. It differs from the login variant only in passing an
 * EmailCodeRegistrationFlowRepo, alongside the same user-info interactor, credential repo and
 * config, and @Inject handles its construction.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeRegistrationFlowRepo

class EmailCodeRegistrationFlowInteractorImpl @Inject constructor(
    emailCodeFlowRepo: EmailCodeRegistrationFlowRepo,
    userInfoInteractor: UserInfoForAccountTypeInteractor,
    currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    tutuIdCoreConfig: TutuIdCoreConfig,
) : AbsEmailCodeFlowInteractor(
        emailCodeFlowRepo,
        userInfoInteractor,
        currentAccountCredentialRepo,
        tutuIdCoreConfig,
    ), EmailCodeRegistrationFlowInteractor
