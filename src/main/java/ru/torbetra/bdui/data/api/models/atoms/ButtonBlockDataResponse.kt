/*
 * Describes a button block as decoded by kotlinx.serialization: a required style, size and label,
 * plus an optional disabled flag, icon addons and action. Style and Size are sealed hierarchies of
 * data objects, so each variant is chosen by its SerialName value, and a name outside the listed
 * ones has no matching subclass.
 */
package ru.torbetra.bdui.data.api.models.atoms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.bdui.data.api.models.action.ActionResponse

@Serializable
public data class ButtonBlockDataResponse(
    public val style: Style,
    public val size: Size,
    public val label: Label,
    public val disabled: Boolean = false,
    public val leadingAddon: RichIcon? = null,
    public val trailingAddon: RichIcon? = null,
    public val action: ActionResponse? = null,
) {
    @Serializable
    public sealed interface Style {
        @Serializable
        @SerialName("primary")
        public data object Primary : Style

        @Serializable
        @SerialName("secondary")
        public data object Secondary : Style

        @Serializable
        @SerialName("flat")
        public data object Flat : Style

        @Serializable
        @SerialName("specialContrastHighNeutral")
        public data object SpecialContrastHighNeutral : Style

        @Serializable
        @SerialName("specialContrastLowNeutral")
        public data object SpecialContrastLowNeutral : Style

        @Serializable
        @SerialName("secondaryNeutral")
        public data object SecondaryNeutral : Style
    }

    @Serializable
    public sealed interface Size {
        @Serializable
        @SerialName("_200")
        public data object _200 : Size

        @Serializable
        @SerialName("_300")
        public data object _300 : Size

        @Serializable
        @SerialName("_400")
        public data object _400 : Size

        @Serializable
        @SerialName("_500")
        public data object _500 : Size

        @Serializable
        @SerialName("_600")
        public data object _600 : Size

        @Serializable
        @SerialName("_700")
        public data object _700 : Size
    }

    @Serializable
    public data class RichIcon(
        public val resourceId: Int? = null,
        public val url: String? = null,
    )

    @Serializable
    public data class Label(
        public val text: String,
    )
}
