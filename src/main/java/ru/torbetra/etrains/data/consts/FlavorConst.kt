/*
 * Two build flavor names; FlavorHelper compares BuildConfig.FLAVOR against APP_GALLERY.
 */
package ru.torbetra.etrains.data.consts

object FlavorConst {
    const val APP_GALLERY = "appGallery"
    const val PLAY_MARKET = "playMarket"
}
