/*
 * Describes one price row as an optional icon plus four optional colored texts: a label, a value
 * and a secondary pair of each.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal open class PriceItemApiModel(
    val icon: IconApiModel?,
    val label: ColoredTextApiModel?,
    val value: ColoredTextApiModel?,
    val secondaryLabel: ColoredTextApiModel?,
    val secondaryValue: ColoredTextApiModel?,
)
