/*
 * Binds one subscription row: the route title, the time window shown on the button, and an on/off
 * switch. Row clicks and switch changes go to callbacks the caller supplies.
 */
package ru.torbetra.etrains.screens.settings.push

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.design.OutlineButton
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.models.entity.Push

class PushViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvPushTitle: TextView = itemView.findViewById(R.id.tv_push_title)
    private val btnPushInterval: OutlineButton = itemView.findViewById(R.id.btn_push_time)
    private val svPushSubscribe: SwitchCompat = itemView.findViewById(R.id.sv_subscribe)

    fun bindViews(
        push: Push,
        onIntervalClickedListener: (Push) -> Unit,
        onSubscribeClickedListener: (Push, Boolean) -> Unit
    ) {
        tvPushTitle.text = "${push.departureStation} – ${push.arrivalStation}"
        // The listener is removed before isChecked is set, so restoring a recycled row's state
        // never calls onSubscribeClickedListener.
        svPushSubscribe.setOnCheckedChangeListener(null)
        svPushSubscribe.isChecked = push.isActive
        svPushSubscribe.setOnCheckedChangeListener { _, isChecked ->
            onSubscribeClickedListener(push, isChecked)
        }
        itemView.setOnClickListener {
            onIntervalClickedListener(push)
        }
        btnPushInterval.setText("${push.timeFrom} – ${push.timeTo}")
    }
}
