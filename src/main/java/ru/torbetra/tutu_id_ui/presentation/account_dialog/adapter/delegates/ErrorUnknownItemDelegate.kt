/*
 * Builds the list delegate that renders ErrorUnknownItem rows from an inflated view binding and
 * passes a tap on the action button to onTryAgain.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.tutu_id_ui.databinding.TutuidItemBaseErrorUnknownBinding
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.ErrorUnknownItem

@Suppress("unused")
internal fun errorUnknownItemDelegate(
    onTryAgain: (ErrorUnknownItem) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ErrorUnknownItem, ListItem, TutuidItemBaseErrorUnknownBinding>(
        { layoutInflater, parent -> TutuidItemBaseErrorUnknownBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once per holder; item resolves when the tap happens, so reused rows report their
        // current item. Without a bind block, the row's content does not change with the item.
        binding.root.setActionButtonListener {
            onTryAgain(item)
        }
    }
