/*
 * Tells whether the build's flavor string equals the APP_GALLERY constant.
 */
package ru.torbetra.etrains.helpers

import ru.torbetra.etrains.BuildConfig
import ru.torbetra.etrains.data.consts.FlavorConst

fun isAppGalleryFlavor() = BuildConfig.FLAVOR == FlavorConst.APP_GALLERY
