/*
 * Builds the delegate that renders SharedDataItem rows. Each holder registers one click listener
 * when it is created. bind then copies the title, optional subtitle, icon, loading state and
 * clickability from each item onto the reused views.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.adapter.delegates

import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.tutu_id_ui.databinding.TutuidSahredDataItemBinding
import ru.torbetra.tutu_id_ui.helpers.getImageAttrRes
import ru.torbetra.tutu_id_ui.presentation.account_dialog.model.item.SharedDataItem

internal fun sharedDataItemDelegate(
    onClicked: (SharedDataItem) -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<SharedDataItem, ListItem, TutuidSahredDataItemBinding>(
        { layoutInflater, parent -> TutuidSahredDataItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        // item resolves to the row's current item when tapped, so this single listener stays
        // correct after recycling.
        binding.root.setOnClickListener {
            onClicked(item)
        }
        bind {
            binding.tvTitle.setText(item.title)
            val subtitle = item.subtitle
            // Both branches set visibility because views are reused; GONE rather than INVISIBLE
            // frees the subtitle's space when it is null.
            if (subtitle != null) {
                binding.tvSubtitle.isVisible = true
                binding.tvSubtitle.setText(subtitle)
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }
            // The item's attribute id is turned into an image resource through getImageAttrRes on
            // the holder's context before it is set.
            binding.ivLogo.setImageResource(context.getImageAttrRes(item.appIconAttrResId))
            // The progress bar is shown only while item.isSelected is true and hidden otherwise.
            binding.pbLoading.isVisible = item.isSelected
            binding.clContainer.isClickable = item.isClickable
        }
    }
}
