/*
 * Supplies tariff rows to a RecyclerView, inflating one TariffViewHolder per row and passing it
 * the shared station, date and click-callback values. Row count and binding come from the public
 * items property rather than ListAdapter's submitted list.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.torbetra.etrains.R
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.BaseTariffInfoItem

class TariffsAdapter(
    var items: List<BaseTariffInfoItem>,
    val stationFrom: Int,
    val stationTo: Int,
    val searchDate: String,
    val sendTariffClickStat: (Int, Int, String, String,Boolean) -> Unit,
) : ListAdapter<BaseTariffInfoItem, RecyclerView.ViewHolder>(TariffsDiffUtil()) {
    override fun getItemCount(): Int = items.size

    /**
     * The full list is passed so the holder can compare the row with the previous item when
     * deciding header visibility.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TariffViewHolder).bind(items, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.tariff_item_new_design, parent, false)
        return TariffViewHolder(view, stationFrom, stationTo, searchDate, sendTariffClickStat)
    }
}
