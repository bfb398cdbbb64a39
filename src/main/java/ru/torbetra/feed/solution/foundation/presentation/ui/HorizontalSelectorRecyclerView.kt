/*
 * A RecyclerView that lays out selector items in a single non-wrapping flex row, with a fixed
 * background and 2dp padding on every side. Callers pass items to setItems, which hands them to a
 * delegation adapter with a diff callback. One view-binding delegate binds each row's text,
 * selected state, optional colors and optional image. Taps on a row's container call the tap
 * handler with that row's item, and the handler passes it to selectionListener.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.databinding.FdfnItemHorizontalSelectorBinding
import ru.torbetra.feed.solution.foundation.presentation.extensions.dpToPx
import ru.torbetra.feed.solution.foundation.presentation.extensions.setImage
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate.HorizontalSelectorItem
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolveAsColorStateList
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.foundation.presentation.model.setTextColor

/**
 * Отображение элемента типа [HorizontalSelectorItem].
 */
class HorizontalSelectorRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(
        context,
        attrs
    ) {

    /**
     * Null means taps are ignored. The adapter lambda reads this property on each tap, so
     * assigning it after construction still takes effect.
     */
    var selectionListener: ((HorizontalSelectorItem<*>) -> Unit)? = null

    /**
     * This is declared above init, so it already exists when init assigns it as the adapter.
     */
    private val listAdapter = DiffDelegationAdapter(
        arrayOf(horizontalSelectorItemDelegate { item ->
            selectionListener?.invoke(item)
        }),
        HorizontalSelectorItemDiffCallback()
    )

    init {
        overScrollMode = OVER_SCROLL_NEVER
        // NOWRAP keeps every item on one row, however many there are.
        layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)
        adapter = listAdapter
        setBackgroundResource(R.drawable.fdfn_bg_horizontal_selectors_background)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach and sets all four sides, replacing any padding set earlier or
        // from XML.
        context.dpToPx(2).let {
            updatePadding(left = it, top = it, right = it, bottom = it)
        }
    }

    private fun horizontalSelectorItemDelegate(
        itemClickListener: (HorizontalSelectorItem<*>) -> Unit
    ) = adapterDelegateViewBinding<HorizontalSelectorItem<*>, ListItem, FdfnItemHorizontalSelectorBinding>(
        { layoutInflater, root -> FdfnItemHorizontalSelectorBinding.inflate(layoutInflater, root, false) },
        on = { item: ListItem, _: List<ListItem>, _: Int -> item is HorizontalSelectorItem<*> }
    ) {
        // The listener is set once per created row, but it reads item when clicked, so it reports
        // the item bound at that moment.
        binding.itemContainer.setOnClickListener {
            itemClickListener(item)
        }
        bind { _ ->
            binding.tv.setText(item.text)
            binding.itemContainer.isSelected = item.isSelected
            // This is applied only when non-null; otherwise the text keeps whatever color the view
            // already had.
            item.textColor?.also {
                binding.tv.setTextColor(it)
            }
            item.iconTint?.also {
                binding.imageView.imageTintList = this@HorizontalSelectorRecyclerView.resolveAsColorStateList(it)
            }
            // A present image shows and loads the view; a missing one hides it, so a reused row
            // never shows an earlier item's image.
            item.image?.also {
                binding.imageView.isVisible = true
                binding.imageView.setImage(it)
            } ?: run {
                binding.imageView.isVisible = false
            }
        }
    }

    /**
     * Установка списка вкладок.
     */
    fun setItems(items: List<HorizontalSelectorItem<*>>) {
        listAdapter.setItems(items)
    }

    private class HorizontalSelectorItemDiffCallback :
        SimpleDiffCallback<ListItem>() {
        init {
            val horizontalSelectorFilter: (
                ListItem
            ) -> Boolean = { it is HorizontalSelectorItem<*> }
            // Two selector items count as the same entry when their model values are equal, even
            // if their text or selection differ.
            itemComparators.add(
                horizontalSelectorFilter to { o, n ->
                    (o as HorizontalSelectorItem<*>).model == (n as HorizontalSelectorItem<*>).model
                }
            )
            contentComparators.add(horizontalSelectorFilter to { oldItem, newItem -> oldItem == newItem })
            // For every selector pair, the payload provider returns true.
            payloadProviders.add(horizontalSelectorFilter to { _, _ -> true })
        }
    }
}
