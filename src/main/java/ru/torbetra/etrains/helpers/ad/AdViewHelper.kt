/*
 * Contract for building a banner ad view, then loading its ad.
 */
package ru.torbetra.etrains.helpers.ad

import android.view.View

interface AdViewHelper {

    fun getAdView(adUnitId: String, actionOnShow: () -> Unit, actionOnClick: () -> Unit): View

    fun loadAdView()

}
