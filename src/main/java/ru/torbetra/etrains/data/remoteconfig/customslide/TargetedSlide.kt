/*
 * Pairs a slide's data with the Target area attached to it.
 */
package ru.torbetra.etrains.data.remoteconfig.customslide

data class TargetedSlide(
    val slide: Slide.Data,
    val target: Target,
)
