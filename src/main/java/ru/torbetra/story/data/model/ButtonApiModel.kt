/*
 * Describes a story button as decoded with kotlinx.serialization: its label, optional icon, light
 * or dark style and a single action. The action is a sealed hierarchy, so the decoder picks each
 * subclass by the serial name given in its SerialName annotation.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ButtonApiModel(
    val text: String,
    val action: Action,
    val icon: String?,
    val style: Style,
) {
    @Serializable
    sealed class Action {
        /**
         * The linkType field may be left out of the input, and then takes its default.
         */
        @Serializable
        @SerialName(value = "deeplink")
        class Deeplink(
            // The link is sent under the "deeplink" key
            @SerialName(value = "deeplink")
            val url: String,
            val linkType: String = "",
        ) : Action()

        @Serializable
        @SerialName(value = "navigateToSlide")
        class NavigateToSlide(val targetSlideId: String) : Action()

        /**
         * These object actions carry no fields, only their serial name.
         */
        @Serializable
        @SerialName(value = "nextStory")
        data object NextStory : Action()

        @Serializable
        @SerialName(value = "next")
        data object Next : Action()

        @Serializable
        @SerialName(value = "close")
        data object Close : Action()

        @Serializable
        @SerialName(value = "suggester")
        data object Suggester : Action()
    }

    @Serializable
    enum class Style {
        @SerialName(value = "light")
        LIGHT,

        @SerialName(value = "dark")
        DARK,
    }
}
