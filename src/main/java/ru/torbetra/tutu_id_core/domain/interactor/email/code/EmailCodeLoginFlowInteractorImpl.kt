/*
 * Login email code interactor whose startFlow and completeFlow are inherited from
 * AbsEmailCodeFlowInteractor. It only supplies an EmailCodeLoginFlowRepo along with the user-info
 * interactor, credential repo and config, and @Inject lets the dependency graph construct it.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.code

import javax.inject.Inject

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.EmailCodeLoginFlowRepo

class EmailCodeLoginFlowInteractorImpl @Inject constructor(
    emailCodeFlowRepo: EmailCodeLoginFlowRepo,
    userInfoInteractor: UserInfoForAccountTypeInteractor,
    currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    tutuIdCoreConfig: TutuIdCoreConfig,
) : AbsEmailCodeFlowInteractor(
        emailCodeFlowRepo,
        userInfoInteractor,
        currentAccountCredentialRepo,
        tutuIdCoreConfig,
    ), EmailCodeLoginFlowInteractor
