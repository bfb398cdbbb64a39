/*
 * Models content slots as a sealed hierarchy of immutable data classes, so a consumer can match
 * every variant exhaustively with when. Lists use ImmutableList, and data-class equality lets
 * unchanged slots compare equal.
 */
package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.story.presentation.model.ContentTextUiModel

sealed class SlotUiModel {
    /**
     * The icon may be null; when it is set, its position is either LEFT or RIGHT.
     */
    data class Badge(
        val text: ContentTextUiModel,
        val background: ColorUiModel,
        val icon: Icon?,
    ) : SlotUiModel() {
        data class Icon(
            val shape: String,
            val color: ColorUiModel,
            val position: IconPosition,
        )

        enum class IconPosition {
            LEFT,
            RIGHT
        }
    }

    data class Blocks(
        val backgroundColor: ColorUiModel,
        val items: ImmutableList<PriceItemUiModel>,
    ) : SlotUiModel()

    data class Caption(val text: ContentTextUiModel) : SlotUiModel()

    /**
     * Holds an unselected and a selected Style next to each Option's isSelected flag, which
     * defaults to false.
     */
    data class ChoiceOptions(
        val options: ImmutableList<Option>,
        val style: Style,
        val selectedStyle: Style,
    ) : SlotUiModel() {
        /**
         * value is nullable, so an option may carry display text with no value.
         */
        data class Option(
            val text: String,
            val value: String?,
            val isSelected: Boolean = false,
        )

        data class Style(
            val textColor: ColorUiModel,
            val backgroundColor: ColorUiModel,
            val borderColor: ColorUiModel?,
        )
    }

    data class Link(
        val text: ContentTextUiModel,
        val link: String,
    ) : SlotUiModel()

    data class PriceBlock(
        val value: PriceItemUiModel,
    ) : SlotUiModel()

    data class Prices(val items: ImmutableList<Item>) : SlotUiModel() {
        data class Item(
            val label: ContentTextUiModel,
            val value: ContentTextUiModel,
        )
    }

    /**
     * heightDp is an unchecked Int; zero or negative heights are not rejected here.
     */
    data class Spacer(val heightDp: Int) : SlotUiModel()

    data class Subtitle(val text: ContentTextUiModel) : SlotUiModel()

    data class Text(
        val size: Size,
        val text: ContentTextUiModel,
    ) : SlotUiModel() {
        /**
         * Text and Title each declare their own Size enum, so their sizes are not interchangeable.
         */
        enum class Size { XS, S, M, L }
    }

    data class Title(
        val text: ContentTextUiModel,
        val size: Size,
    ) : SlotUiModel() {
        enum class Size { MEDIUM, LARGE, LARGE_NO_CONTENT }
    }
}
