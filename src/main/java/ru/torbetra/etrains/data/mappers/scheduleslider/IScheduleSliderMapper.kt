/*
 * Contract for turning a raw string into a schedule slider configuration.
 */
package ru.torbetra.etrains.data.mappers.scheduleslider

import ru.torbetra.etrains.data.remoteconfig.scheduleslider.SliderConfig

interface IScheduleSliderMapper {
    fun parseScheduleSlider(data: String): SliderConfig.Slider
}
