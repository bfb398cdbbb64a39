/*
 * Decides whether a wallet action may proceed, needs phone confirmation first, needs a stronger
 * session, or must exit. startFlow fetches the phone confirmation status. A confirmed phone leads
 * to a fresh user info fetch, and a session that is not STRONG starts a security level upgrade.
 * Every outcome goes to WalletConfirmationIO as a WalletConfirmationOutput, and each error result
 * ends in OnExit.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthError
import ru.torbetra.tutu_id_core.domain.model.PhoneConfirmationStatusAuthResult
import ru.torbetra.tutu_id_core.domain.model.SessionSecurityLevel
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.datasource.SolutionScreenFlowProvider
import ru.torbetra.tutu_id_ui.presentation.model.ContactType
import ru.torbetra.tutu_id_ui.presentation.model.toFlowType
import ru.torbetra.tutu_id_ui.solution.auth.ToolbarIconState

internal class WalletConfirmationViewModel(
    private val io: WalletConfirmationIO,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val localeProvider: LocaleProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val solutionScreenFlowProvider: SolutionScreenFlowProvider,
) : ViewModel() {

    init {
        // Collection starts at construction and runs until viewModelScope is cleared, so exit
        // requests are handled even before startFlow is called.
        viewModelScope.launch(dispatchersProvider.main) {
            io.inputFlow.collect(::onInput)
        }
    }

    private suspend fun handlePhoneConfirmationStatusSuccess(
        success: PhoneConfirmationStatusAuthResult.Success
    ) {
        if (success.isConfirmed) {
            // Refresh user info so the session security level is up to date
            val result = tutuIdCoreFacade.getUserInfoData(true)

            handleUserInfoResult(result)
        } else {
            sendOutput(WalletConfirmationOutput.PhoneConfirmation)
        }
    }

    private suspend fun handleUserInfoResult(result: UserInfoResult) {
        when (result) {
            is UserInfoResult.Success -> {
                // Any level other than STRONG leads to an upgrade attempt, and only STRONG
                // produces OnSuccess.
                if (result.sessionSecurityLevel != SessionSecurityLevel.STRONG) {
                    // The phone from this user info result is passed on so that the upgrade output
                    // can name the contact the code goes to.
                    startUpgradeSecurityLevel(result.contactPhone)
                } else {
                    sendOutput(WalletConfirmationOutput.OnSuccess)
                }
            }

            is UserInfoError -> {
                sendOutput(WalletConfirmationOutput.OnExit)
            }
        }
    }

    private fun onInput(input: WalletConfirmationInput) {
        when (input) {
            WalletConfirmationInput.OnExit -> sendOutput(WalletConfirmationOutput.OnExit)
        }
    }

    private fun sendOutput(outputValue: WalletConfirmationOutput) {
        // Each call starts its own coroutine on the io dispatcher and returns without waiting for
        // the output to be delivered.
        viewModelScope.launch(dispatchersProvider.io) {
            io.output(outputValue)
        }
    }

    private suspend fun startUpgradeSecurityLevel(phone: String) {
        // The locale is sent as a BCP 47 language tag, for example "ru-RU", together with the flow
        // type mapped from the current screen flow.
        val result = tutuIdCoreFacade.startUpgradeSecurityLevel(
            localeProvider.locale.toLanguageTag(),
            solutionScreenFlowProvider.provide().toFlowType(),
        )

        when (result) {
            is UpgradeSecurityLevelStartingResult.Success -> {
                // The upgrade output carries the phone as a Russian phone contact and the
                // re-request delay returned by the start call.
                sendOutput(
                    WalletConfirmationOutput.UpgradeSecurityLevel(
                        ContactType.Phone.Russian(phone),
                        result.timeToReRequestCode
                    )
                )
            }

            is UpgradeSecurityLevelAuthStartingError -> {
                sendOutput(WalletConfirmationOutput.OnExit)
            }
        }
    }

    fun setupToolbar(title: String) {
        sendOutput(WalletConfirmationOutput.SetupToolbar(ToolbarIconState.Close, title))
    }

    /**
     * The check runs only when this is called, not from init, and the status request runs on the
     * io dispatcher.
     */
    fun startFlow() {
        viewModelScope.launch(dispatchersProvider.io) {
            when (val result = tutuIdCoreFacade.getPhoneConfirmationStatus()) {
                is PhoneConfirmationStatusAuthResult.Success -> {
                    handlePhoneConfirmationStatusSuccess(result)
                }

                is PhoneConfirmationStatusAuthError -> {
                    sendOutput(WalletConfirmationOutput.OnExit)
                }
            }
        }
    }
}
