/*
 * Tells DiffUtil how to match dialog rows between list updates: SharedDataItem rows are matched by
 * accountId, other rows by hash code, and contents are compared with equals.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

internal class AccountDialogDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            // Two SharedDataItem rows with the same accountId count as one row even if icon,
            // selection or title changed. Any other pair counts as one row only when their hash
            // codes are equal.
            oldItem is SharedDataItem && newItem is SharedDataItem -> oldItem.accountId == newItem.accountId
            else -> oldItem.hashCode() == newItem.hashCode()
        }
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return when {
            // Both branches use equals, so every pair of rows is compared the same way.
            oldItem is SharedDataItem && newItem is SharedDataItem -> oldItem == newItem
            else -> oldItem == newItem
        }
    }
}
