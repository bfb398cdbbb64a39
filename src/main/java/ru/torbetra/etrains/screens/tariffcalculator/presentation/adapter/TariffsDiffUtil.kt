/*
 * DiffUtil callback for the tariff list. Only a pair of TariffInfoItem instances can match, so any
 * other BaseTariffInfoItem subtype is always treated as removed and re-added.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.torbetra.etrains.screens.tariffcalculator.data.entity.BaseTariffInfoItem
import ru.torbetra.etrains.screens.tariffcalculator.data.entity.TariffInfoItem

class TariffsDiffUtil : DiffUtil.ItemCallback<BaseTariffInfoItem>() {
    override fun areItemsTheSame(oldItem: BaseTariffInfoItem, newItem: BaseTariffInfoItem): Boolean {
        // Identity is the tariffType alone, while areContentsTheSame uses full equals to decide
        // whether a matched row must be rebound.
        return oldItem is TariffInfoItem && newItem is TariffInfoItem && oldItem.tariffType == newItem.tariffType
    }

    override fun areContentsTheSame(oldItem: BaseTariffInfoItem, newItem: BaseTariffInfoItem): Boolean {
        return oldItem is TariffInfoItem && newItem is TariffInfoItem && oldItem == newItem
    }
}
