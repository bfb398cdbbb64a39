/*
 * Holds two optional image settings, common and filled, each giving insets, size, placeholder
 * style, animation duration and repeat count, content mode and image list.
 */
package ru.torbetra.custom_banner.view

import ru.torbetra.custom_banner.domain.model.Banner

data class ImageBlock(val common: Data?, val filled: Data?) {

    data class Data(
        val insetsAll: Int?,
        val adjustViewBounds: Boolean,
        val height: Int?,
        val width: Int?,
        val placeholderStyle: Banner.PlaceholderStyle,
        val animationDuration: Float?,
        val animationRepeatCount: Int?,
        val contentMode: Banner.ContentMode?,
        val images: List<String>,
    )

}
