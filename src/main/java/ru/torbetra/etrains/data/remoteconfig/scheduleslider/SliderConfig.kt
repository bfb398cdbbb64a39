/*
 * Schedule slider model: a Slider has a position and Slides, with one Slide per option, each
 * carrying a priority and a probability.
 */
package ru.torbetra.etrains.data.remoteconfig.scheduleslider

import ru.torbetra.etrains.data.FastOptionItem

/**
 * Object model of Schedule Slider configuration
 */
class SliderConfig {
    data class Slide(
        val enabled: Boolean,
        val priority: Int,
        val probability: Int
    )

    /**
     * Factor defaults to probability times a random number from 0 to 100 inclusive, so a
     * probability of 30 gives 0 to 3000, drawn once per instance; SlideFactorComparator sorts by
     * priority, then by factor, both descending.
     */
    data class SlideFactor(
        val slide: Slide,
        val item: FastOptionItem,
        val factor: Int = slide.probability * (0..100).random()
    )

    data class Slides(
        val askFeedback: Slide,
        val adventure: Slide,
        val tariffs: Slide,
        val yandexTaxi: Slide,
        val opportunities: Slide,
        val goldenPass: Slide,
        val custom: Slide,
    )

    data class Slider(
        val enabled: Boolean,
        val position: Int,
        val slides: Slides
    )
}
