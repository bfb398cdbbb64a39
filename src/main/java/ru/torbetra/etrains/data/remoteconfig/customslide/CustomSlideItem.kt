/*
 * Holds a custom slide option: Empty, or Data with targeted slides and a default slide.
 */
package ru.torbetra.etrains.data.remoteconfig.customslide

import ru.torbetra.etrains.data.FastOptionItem

sealed class CustomSlideItem : FastOptionItem {

    object Empty : CustomSlideItem() {
        override fun equals(other: Any?): Boolean = this === other
    }

    data class Data(
        val enabled: Boolean,
        val targetedSlides: List<TargetedSlide>,
        val defaultSlide: Slide.Data,
    ) : CustomSlideItem() {

        /**
         * A fixed string replaces the generated toString, so no field values are printed.
         */
        override fun toString(): String = "Custom_slide_item"
    }
}
