/*
 * RecyclerView list adapter for transfer trips, diffed by TransferUtilCallback. Each bound row
 * gets its trip, its position, the whole current list and the two day-switch callbacks. Tapping a
 * row first calls the item listener, then flips that trip's expanded flag in place and rebinds
 * only that row.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.TransferTrip

class TransferAdapter(
    private val itemClickListener: () -> Unit,
    private val nextDayClickListener: (trip: TransferTrip) -> Unit,
    private val prevDayClickListener: (trip: TransferTrip) -> Unit,
) : ListAdapter<TransferTrip, TransferViewHolder>(
    TransferViewHolder.TransferUtilCallback()
) {

    override fun onBindViewHolder(holder: TransferViewHolder, position: Int) {
        val item = getItem(position)
        val list = currentList
        holder.bind(
            item,
            position,
            list,
            nextDayClickListener,
            prevDayClickListener
        )
        // The listener is set again on every bind and reads the holder's position when clicked,
        // not the bound position, which may be stale after the list changes.
        holder.clTransferRoot.setOnClickListener {
            itemClickListener.invoke()
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, so the tap is ignored,
            // although itemClickListener has already run.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The trip object is changed directly, not replaced with a new list, so
            // notifyItemChanged is the only thing that triggers the redraw.
            getItem(currentPosition).isExpanded = !getItem(currentPosition).isExpanded
            notifyItemChanged(currentPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferViewHolder {
        return TransferViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.transfer_trip, parent, false)
        )
    }
}
