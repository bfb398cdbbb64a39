package ru.elsator.domain.common

import android.location.Location

import ru.elsator.ads.common.AdRequest

/**
 * Advertising request parameters
 *
 * @property location geographic location
 * @property gender sex
 * @property age age
 * @property extensions additional parameters of the request, specified by the developer
 * @property isNightMode switches the creative to dark theme
 */
class AdParams(
    val location: Location?,
    val gender: AdRequest.Gender?,
    val age: Int?,
    val extensions: Map<String, Any?>?,
    val isNightMode: Boolean
)
