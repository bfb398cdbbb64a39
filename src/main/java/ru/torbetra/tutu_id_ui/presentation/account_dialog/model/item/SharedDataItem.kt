/*
 * One account-sharing row holding the account id, the app type, an icon given as a theme attribute
 * rather than a drawable, a title, an optional subtitle, and clickable and selected flags.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item

import androidx.annotation.AttrRes
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.SharedAppType

data class SharedDataItem(
    val accountId: String,
    val sharedAppType: SharedAppType,
    @AttrRes val appIconAttrResId: Int,
    val title: TextUiModel,
    val subtitle: TextUiModel?,
    val isClickable: Boolean,
    val isSelected: Boolean
) : ListItem
