/*
 * Holds a button collection decoded with kotlinx.serialization: the JSON key "items" fills the
 * list, and placement tells whether the buttons are laid out vertically or horizontally.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * API-модель коллекции кнопок.
 */
@Serializable
internal class ButtonsCollectionApiModel(
    @SerialName("items")
    val list: List<ButtonApiModel>,
    val placement: Placement,
) {

    /**
     * API-модель расположения кнопок.
     */
    @Serializable
    internal enum class Placement {
        /**
         * Decoded from the lowercase JSON string "vertical".
         */
        @SerialName("vertical")
        VERTICAL,

        /**
         * Decoded from the lowercase JSON string "horizontal".
         */
        @SerialName("horizontal")
        HORIZONTAL,
    }
}
