package ru.torbetra.story.domain.model

/**
 * Serves only as a namespace for Color and ColoredText and holds no state.
 */
object Content {

    /** Цвет текста. */
    @JvmInline
    value class Color(val value: String)

    /**
     * Единица текста с цветом.
     *
     * @param text  Текст.
     * @param color Цвет текста.
     * */
    data class ColoredText(
        val text: String,
        val color: Color,
    )
}
