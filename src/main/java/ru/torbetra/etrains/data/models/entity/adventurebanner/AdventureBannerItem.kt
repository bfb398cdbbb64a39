/*
 * Represents an adventure banner as either a Data card with text, image, link and count fields, or
 * the single Empty placeholder.
 */
package ru.torbetra.etrains.data.models.entity.adventurebanner

import ru.torbetra.etrains.data.FastOptionItem

sealed class AdventureBannerItem : FastOptionItem {
    data class Data(
        val title: String,
        val description: String,
        val imageUrl: String,
        val url: String,
        val count: Int
    ) : AdventureBannerItem() {
        /**
         * Every card prints the same fixed text, whatever its fields hold.
         */
        override fun toString() = "Adventure_banner_card"
    }

    object Empty : AdventureBannerItem() {
        override fun equals(other: Any?) = this === other
    }
}
