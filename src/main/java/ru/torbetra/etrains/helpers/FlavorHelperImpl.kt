/*
 * Maps the build's FLAVOR string to AppFlavor: only the APP_GALLERY constant gives APP_GALLERY,
 * and any other flavor falls back to PLAY_MARKET.
 */
package ru.torbetra.etrains.helpers

import javax.inject.Inject
import ru.torbetra.etrain_foundation.provider.AppFlavor
import ru.torbetra.etrains.BuildConfig
import ru.torbetra.etrains.data.consts.FlavorConst

class FlavorHelperImpl @Inject constructor() : FlavorHelper {
    override fun getCurrentFlavor(): AppFlavor = when (BuildConfig.FLAVOR) {
        FlavorConst.APP_GALLERY -> AppFlavor.APP_GALLERY
        else -> AppFlavor.PLAY_MARKET
    }
}
