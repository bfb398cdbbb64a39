/*
 * Holds the dialog's mixed rows, and sharedDataItems rebuilds on each read, keeping only account
 * rows in list order.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.model.state

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

data class AccountShareDialogViewState(
    val itemList: List<ListItem>
) {
    val sharedDataItems: List<SharedDataItem>
        get() = itemList.filterIsInstance<SharedDataItem>()
}
