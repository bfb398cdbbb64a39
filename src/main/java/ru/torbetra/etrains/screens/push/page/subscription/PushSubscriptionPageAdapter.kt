/*
 * Lists the trips of a push subscription and adds one footer row after them; a click on that row
 * runs onFooterClick. The row count and the footer position come from the public items field, but
 * trip data is read from the list given to ListAdapter.submitList, so callers set both together,
 * as PushSubscriptionPage.onShowList does. PushUtilCallback compares the items when the list
 * changes.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.RouteTrip

private const val ITEM = 0
private const val FOOTER = 1

class PushSubscriptionPageAdapter(
    private val onFooterClick: () -> Unit,
) : ListAdapter<RouteTrip, RecyclerView.ViewHolder>(PushUtilCallback()) {

    var items: List<RouteTrip> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) FOOTER else ITEM
    }

    /**
     * One row more than the trips: with 3 trips the count is 4, positions 0 to 2 are trips and
     * position 3 is the footer. An empty list still shows the footer alone.
     */
    override fun getItemCount() = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than ITEM and FOOTER also gets the footer layout.
        return when (viewType) {
            ITEM -> PushViewHolder(inflate(inflater, parent, R.layout.route_schedule_train))
            FOOTER -> PushFooterHolder(inflate(inflater, parent, R.layout.push_screen_footer))
            else -> PushFooterHolder(inflate(inflater, parent, R.layout.push_screen_footer))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM -> (holder as PushViewHolder).bind(getItem(getPos(position)))
            FOOTER -> (holder as PushFooterHolder).itemView.setOnClickListener { onFooterClick() }
        }
    }

    /**
     * Trip rows always have positions below items.size, so for them this returns the position
     * unchanged.
     */
    private fun getPos(position: Int) = if (position > items.size - 1) position - 1 else position

    private fun inflate(inflater: LayoutInflater, parent: ViewGroup, @LayoutRes res: Int) =
        inflater.inflate(res, parent, false)
}
