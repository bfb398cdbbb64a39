/*
 * Decides item identity and content equality for a RecyclerView list of RouteTrip rows; both
 * checks return true for any pair, so DiffUtil treats every pair as the same unchanged item.
 */
package ru.torbetra.etrains.screens.push.page.subscription

import androidx.recyclerview.widget.DiffUtil

import ru.torbetra.etrains.data.models.entity.RouteTrip

class PushUtilCallback : DiffUtil.ItemCallback<RouteTrip>() {

    override fun areItemsTheSame(oldItem: RouteTrip, newItem: RouteTrip): Boolean = true

    override fun areContentsTheSame(oldItem: RouteTrip, newItem: RouteTrip): Boolean = true
}
