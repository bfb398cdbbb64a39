/*
 * Builds the account-share dialog's view states. A fresh state comes from the shareable app
 * states, with each row made by SharedDataItemBuilder. The loading and error states are made by
 * copying the previous state and replacing only its itemList.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.builder

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.tutu_id_core.domain.model.ShareableAppState
import ru.torbetra.tutu_id_ui.R
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.ErrorNoInternetItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.ErrorUnknownItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.state.AccountShareDialogViewState

@ScreenScope
internal class AccountShareDialogViewStateBuilder @Inject constructor(
    private val sharedDataItemBuilder: SharedDataItemBuilder
) {

    /**
     * Every row becomes unclickable. Only the row whose accountId matches selectedItem is marked
     * selected and shows the empty logo. The new itemList holds only the rows that sharedDataItems
     * returns.
     */
    fun buildLoading(
        previousState: AccountShareDialogViewState,
        selectedItem: SharedDataItem
    ): AccountShareDialogViewState {
        return previousState.copy(
            itemList = previousState.sharedDataItems.toMutableList().map {
                it.copy(
                    appIconAttrResId = it.resolveSharingItemIcon(selectedItem),
                    isClickable = false,
                    isSelected = it.accountId == selectedItem.accountId
                )
            }
        )
    }

    /**
     * Starts from a new state rather than the previous one, with one row per set element in the
     * set's iteration order. An empty set gives an empty itemList.
     */
    fun buildData(shareableAppStates: Set<ShareableAppState>): AccountShareDialogViewState {
        return AccountShareDialogViewState(
            itemList = shareableAppStates.map { sharedDataItemBuilder.build(it) }
        )
    }

    /**
     * The whole list, including every shared-data row, becomes the single error row. Other fields
     * of the previous state are carried over by copy.
     */
    fun buildCommonError(previousState: AccountShareDialogViewState): AccountShareDialogViewState {
        return previousState.copy(
            itemList = listOf(ErrorUnknownItem)
        )
    }

    fun buildInternetError(previousState: AccountShareDialogViewState): AccountShareDialogViewState {
        return previousState.copy(
            itemList = listOf(ErrorNoInternetItem)
        )
    }

    /**
     * With rows for accounts 1 and 2 and account 2 selected, row 2 gets tutuIdEmptyLogoIcon and
     * row 1 keeps its own icon.
     */
    private fun SharedDataItem.resolveSharingItemIcon(selectedItem: SharedDataItem): Int {
        return if (this.accountId == selectedItem.accountId) {
            R.attr.tutuIdEmptyLogoIcon
        } else {
            this.appIconAttrResId
        }
    }
}
