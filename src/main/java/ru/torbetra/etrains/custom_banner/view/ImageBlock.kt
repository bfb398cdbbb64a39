/*
 * Describes how a banner's images are shown, as two optional Data variants named common and
 * filled.
 */
package ru.torbetra.etrains.custom_banner.view

import ru.torbetra.etrains.custom_banner.domain.model.Banner

data class ImageBlock(
    val common: Data?,
    val filled: Data?
) {
    /**
     * Only placeholderStyle, adjustViewBounds and images are required; every other setting is
     * nullable.
     */
    data class Data(
        val insetsAll: Int?,
        val adjustViewBounds: Boolean,
        val height: Int?,
        val width: Int?,
        val placeholderStyle: Banner.PlaceholderStyle,
        val animationDuration: Float?,
        val animationRepeatCount: Int?,
        val contentMode: Banner.ContentMode?,
        val images: List<String>
    )
}
