/*
 * Contract for loading an ad and building a possibly null view with show and click callbacks.
 */
package ru.torbetra.etrains.helpers.ad

import android.view.View

interface IAdViewHelper {
    fun loadAdView()
    fun getAdView(adUnitId: String, actionOnShow: () -> Unit, actionOnClick: () -> Unit): View?
}
