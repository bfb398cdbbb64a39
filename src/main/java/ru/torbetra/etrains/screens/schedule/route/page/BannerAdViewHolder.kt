/*
 * Shows an ad banner in a list row by putting the view built by AdViewHelper inside the row's
 * FrameLayout.
 */
package ru.torbetra.etrains.screens.schedule.route.page

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.etrains.data.models.entity.BannerAdMarker
import ru.torbetra.etrains.helpers.ad.AdViewHelper

class BannerAdViewHolder(
    itemView: View,
    private val adViewHelper: AdViewHelper,
    private val actionOnShow: () -> Unit,
    private val actionOnClick: () -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Old children are removed first so a recycled row never holds two ads; itemView must be a
     * FrameLayout for the casts to work.
     */
    fun bind(item: BannerAdMarker) {
        (itemView as FrameLayout).removeAllViews()
        (itemView as FrameLayout).addView(adViewHelper.getAdView(item.ad, actionOnShow, actionOnClick))
    }
}
