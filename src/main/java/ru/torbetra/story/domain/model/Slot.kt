/*
 * Declares the closed set of content slots a story screen can hold, each a data class carrying its
 * text, colours and options. Consumers can match on the sealed type exhaustively.
 */
package ru.torbetra.story.domain.model

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Sealed, so every subtype is listed here and a when over Slot needs no else branch.
 */
sealed class Slot {

    /**
     * Компонент "блоки".
     */
    data class Blocks(
        val backgroundColor: Content.Color,
        val items: NonEmptyList<PriceItem>,
    ) : Slot()

    /**
     * Компонент "заголовок".
     */
    data class Title(
        val text: Content.ColoredText,
        val size: Size,
    ) : Slot() {
        enum class Size {
            MEDIUM,
            LARGE,
            LARGE_NO_CONTENT,
        }
    }

    /**
     * Компонент "текст".
     */
    data class Text(
        val size: Size,
        val text: Content.ColoredText,
    ) : Slot() {
        enum class Size { XS, S, M, L }
    }

    /**
     * Компонент "subtitle"
     */
    data class Subtitle(
        val text: Content.ColoredText,
    ) : Slot()

    /**
     * Компонент "caption"
     */
    data class Caption(
        val text: Content.ColoredText,
    ) : Slot()

    /**
     * The NonEmptyList guarantees at least one label and value pair.
     */
    data class Prices(
        val items: NonEmptyList<Item>,
    ) : Slot() {
        data class Item(
            val label: Content.ColoredText,
            val value: Content.ColoredText,
        )
    }

    /**
     * Holds one PriceItem, unlike Blocks, which holds a non-empty list of them with a background
     * colour.
     */
    data class PriceBlock(
        val value: PriceItem,
    ) : Slot()

    /**
     * Компонент "ссылка".
     */
    data class Link(
        val text: Content.ColoredText,
        val link: String,
    ) : Slot()

    /**
     * The icon is nullable, so a badge may carry text on its background alone.
     */
    data class Badge(
        val text: Content.ColoredText,
        val background: Content.Color,
        val icon: Icon?,
    ) : Slot() {

        enum class IconPosition { LEFT, RIGHT }

        data class Icon(
            val shape: String,
            val color: Content.Color,
            val position: IconPosition,
        )
    }

    data class Spacer(
        val heightDp: Int,
    ) : Slot()

    /**
     * The items are a plain List, so an empty choice set is allowed; selectedStyle is a second,
     * separate Style.
     */
    data class ChoiceOptions(
        val items: List<ChoiceOption>,
        val style: Style,
        val selectedStyle: Style,
    ) : Slot() {
        /**
         * The text must be non-empty, while the value may be null.
         */
        data class ChoiceOption(
            val text: NonEmptyString,
            val value: NonEmptyString?,
        )

        /**
         * Only borderColor is optional; the text and background colours are required.
         */
        data class Style(
            val textColor: Content.Color,
            val backgroundColor: Content.Color,
            val borderColor: Content.Color?,
        )
    }
}
