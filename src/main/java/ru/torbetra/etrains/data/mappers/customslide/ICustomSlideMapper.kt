/*
 * Contract for turning a JSON string into a custom slide item.
 */
package ru.torbetra.etrains.data.mappers.customslide

import ru.torbetra.etrains.data.remoteconfig.customslide.CustomSlideItem

interface ICustomSlideMapper {
    fun parseCustomSlide(data: String): CustomSlideItem
}
