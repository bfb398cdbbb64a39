/*
 * Rebuilds the ViewGroup's children as one CarrierView per pair, removing any old children first.
 */
package ru.torbetra.core.design_core

import android.view.ViewGroup

fun ViewGroup.setupCarriers(carriers: List<Pair<String, String>>) {
    if (this.childCount > 0) {
        this.removeAllViews()
    }

    val carriersViews = carriers.mapIndexed { index, pair ->
        val word = when {
            // For three pairs, index 0 gets "  +  ", index 1 gets ",  " and index 2 gets nothing;
            // a single pair gets nothing.
            index == 0 && carriers.size > 1 -> "  +  "
            index != 0 && index != carriers.size - 1 -> ",  "
            else -> ""
        }
        CarrierView(context).apply { setData(pair.first, pair.second, word) }
    }

    carriersViews.forEach(::addView)
}
