/*
 * Backs the dialog that lets a user sign in with an account from another of the listed apps. On
 * creation it asks the core facade for the apps that can be used and turns the answer into an
 * AccountShareDialogViewState, which is published through a StateFlow. The UI then calls the
 * public handlers for clicks. These handlers run facade calls on the IO dispatcher, rebuild the
 * state through the view-state builder from the current value, send OnClose through the shared
 * output channel when the dialog should close, and report analytics events.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginError
import ru.torbetra.tutu_id_core.domain.model.TutuAppsForLoginResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_ui.domain.mapper.SharedAppTypeMapper
import ru.torbetra.tutu_id_ui.presentation.account_dialog.AccountShareDialogScreenOutput
import ru.torbetra.tutu_id_ui.presentation.account_dialog.builder.AccountShareDialogViewStateBuilder
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.state.AccountShareDialogViewState
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAccountShareAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode

@ScreenScope
internal class AccountShareDialogViewModel @Inject constructor(
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val viewStateBuilder: AccountShareDialogViewStateBuilder,
    private val sharedAppTypeMapper: SharedAppTypeMapper,
    private val accountShareDialogScreenOutput: Channel<AccountShareDialogScreenOutput>,
    private val dispatchersProvider: DispatchersProvider,
    private val accountShareAnalytics: TutuIdAccountShareAnalytics
) : ViewModel() {

    /**
     * Starts with an empty item list so collectors get a value before loading ends; the viewState
     * getter always reads the latest value, and the builders derive new states from it.
     */
    private val mutableStateFlow = MutableStateFlow(AccountShareDialogViewState(itemList = emptyList()))
    private val viewState: AccountShareDialogViewState get() = mutableStateFlow.value


    init {
        loadData()
    }

    private fun loadData() {
        // The facade call runs on the IO dispatcher inside viewModelScope, so it is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch(dispatchersProvider.io) {
            val tutuAppsForLoginState = tutuIdCoreFacade.getTutuAppsForLogin()
            when (tutuAppsForLoginState) {
                is TutuAppsForLoginResult.Success -> {
                    setViewState(
                        viewStateBuilder.buildData(
                            shareableAppStates = tutuAppsForLoginState.shareableAppStates
                        )
                    )
                    accountShareAnalytics.sendAccountShareListOpenedEvent()
                }

                is TutuAppsForLoginError.Empty -> {
                    // With no apps to offer, login by another app is turned off and the dialog
                    // closes without changing the state.
                    tutuIdCoreFacade.disableLoginByAnotherTutuApp()
                    accountShareDialogScreenOutput.trySend(AccountShareDialogScreenOutput.OnClose)
                }

                is TutuAppsForLoginError.Common,
                is TutuAppsForLoginError.Unknown -> {
                    setViewState(viewStateBuilder.buildCommonError(viewState))
                    // The error code carries the runtime class name of the result, so Common and
                    // Unknown are told apart in analytics.
                    accountShareAnalytics.sendAccountShareListErrorEvent(ErrorCode.Common(tutuAppsForLoginState::class.java.name))
                }

                is TutuAppsForLoginError.NoInternet -> {
                    setViewState(viewStateBuilder.buildInternetError(viewState))
                    accountShareAnalytics.sendAccountShareListErrorEvent(ErrorCode.Common(tutuAppsForLoginState::class.java.name))
                }
            }
        }
    }

    private suspend fun loginByApp(shareableAppType: ShareableAppType) {
        // Any LoginByAnotherTutuAppError shows the common error state, while success only closes
        // the dialog and leaves the state as it is.
        when (tutuIdCoreFacade.loginByApp(shareableAppType)) {
            is LoginByAnotherTutuAppResult.Success -> {
                // trySend does not suspend, and its result is ignored, so a send the channel
                // rejects is dropped.
                accountShareDialogScreenOutput.trySend(AccountShareDialogScreenOutput.OnClose)
            }
            is LoginByAnotherTutuAppError -> {
                setViewState(viewStateBuilder.buildCommonError(viewState))
            }
        }
    }

    private fun setViewState(value: AccountShareDialogViewState) {
        mutableStateFlow.value = value
    }


    /**
     * Exposed as a read-only StateFlow, so only this class can change the state.
     */
    fun getStateFlow(): StateFlow<AccountShareDialogViewState> = mutableStateFlow

    fun onCancelClick() {
        viewModelScope.launch(dispatchersProvider.io) {
            if (viewState.sharedDataItems.isNotEmpty()) { // disable login by another app only if the account list is not empty
                tutuIdCoreFacade.disableLoginByAnotherTutuApp()
            }
            accountShareDialogScreenOutput.trySend(AccountShareDialogScreenOutput.OnClose)
            accountShareAnalytics.sendAccountShareCloseClickedEvent(viewState.itemList)
        }
    }

    fun onItemClick(item: SharedDataItem) {
        viewModelScope.launch(dispatchersProvider.io) {
            // The loading state is set for the clicked item before the login call suspends. The
            // selection event below is sent after login returns, whether it succeeded or not.
            setViewState(viewStateBuilder.buildLoading(viewState, item))

            loginByApp(sharedAppTypeMapper.mapToShareableAppType(item.sharedAppType))

            accountShareAnalytics.sendAccountShareAccountSelectedEvent()
        }
    }

    fun updateList(item: ListItem) {
        // Reload reuses the initial load path. The reload event is sent right away, before the new
        // load finishes.
        loadData()
        accountShareAnalytics.sendAccountShareReloadClickedEvent()
    }
}
