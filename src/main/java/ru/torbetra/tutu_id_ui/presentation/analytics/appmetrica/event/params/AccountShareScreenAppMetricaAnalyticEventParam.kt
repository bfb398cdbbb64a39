/*
 * Picks one of two screen-name analytics values from the list of items currently shown, through
 * buildFromItemsType. Each constant carries the string sent as its AnalyticEventParam paramValue.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem
import ru.torbetra.tutu_id_ui.presentation.analytics.common.AnalyticEventParam

internal enum class AccountShareScreenAppMetricaAnalyticEventParam(
    override val paramValue: String,
) : AnalyticEventParam {
    ACCOUNT_SELECTION_SCREEN(
        paramValue = "authentication_login_sharing_account_list",
    ),
    ERROR_SCREEN(
        paramValue = "authentication_login_sharing_account_list_error",
    );

    internal companion object {

        fun buildFromItemsType(
            items: List<ListItem>,
        ): AccountShareScreenAppMetricaAnalyticEventParam {
            // Any item other than a shared account means the error screen is shown
            for (item in items) if (item !is SharedDataItem) return ERROR_SCREEN
            // Reached only when every item is a SharedDataItem. An empty list also ends here and
            // counts as the account selection screen, while [SharedDataItem, any other item]
            // returns ERROR_SCREEN.
            return ACCOUNT_SELECTION_SCREEN
        }
    }
}
