/*
 * Base slider holder that swaps its card background between the selected and not-selected
 * drawables whenever a snap position arrives.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails.slider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrain_wizard.R
import ru.torbetra.etrain_wizard.databinding.OrderSliderItemBinding

/**
 * Base ViewHolder for the slider with trains
 */
abstract class OrderSliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    OnSnapListener {

    private val binding = OrderSliderItemBinding.bind(itemView)

    override fun onSnap(position: Int) {
        // While the holder is unbound, adapterPosition is NO_POSITION (-1), so it shows the
        // not-selected drawable.
        binding.clOrderSliderItem.background = itemView.context.getDrawable(
            if (position == adapterPosition) R.drawable.slider_bg_selected
            else R.drawable.slider_bg_not_selected
        )
    }
}
