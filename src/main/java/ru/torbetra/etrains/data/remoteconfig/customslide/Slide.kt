/*
 * Describes a slide as Empty or Data with text, optional dates, an image and link settings.
 */
package ru.torbetra.etrains.data.remoteconfig.customslide

import ru.torbetra.etrains.data.FastOptionItem

sealed class Slide : FastOptionItem {

    object Empty : Slide() {
        /**
         * Equality is by identity, so Empty equals only its single instance.
         */
        override fun equals(other: Any?): Boolean = this === other
    }

    data class Data(
        val enabled: Boolean,
        val startDate: String?,
        val expireDate: String?,
        val title: String,
        val subtitle: String,
        val imageUrl: String?,
        val link: String?,
        val openLinkInsideApp: Boolean?,
        val webViewTitle: String?,
    ) : Slide()
}
