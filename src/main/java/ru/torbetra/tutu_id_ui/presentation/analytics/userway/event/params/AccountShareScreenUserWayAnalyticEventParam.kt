/*
 * Picks which account-sharing screen name is reported to analytics, based on the kinds of list
 * items being shown. A list made only of shared-account items counts as the account list, and
 * anything else counts as the error screen.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem
import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam

internal enum class AccountShareScreenUserWayAnalyticEventParam(
    override val paramValue: String
) : AnalyticEventParam {
    ACCOUNT_SELECTION_SCREEN(paramValue = "authentication_login_sharing_account_list"),
    ERROR_SCREEN(paramValue = "authentication_login_sharing_account_list_error");

    companion object {
        /**
         * If even one item is not a SharedDataItem, the result is ERROR_SCREEN, so
         * [SharedDataItem, other] gives the error value. An empty list has no such item, so it
         * gives ACCOUNT_SELECTION_SCREEN.
         */
        fun buildFromItemsType(
            items: List<ListItem>
        ): AccountShareScreenUserWayAnalyticEventParam =
            items.any { wrappedData ->
                wrappedData !is SharedDataItem
            }.let { isNeedErrorElseAccountList ->
                when (isNeedErrorElseAccountList) {
                    true -> ERROR_SCREEN
                    false -> ACCOUNT_SELECTION_SCREEN
                }
            }
    }
}
