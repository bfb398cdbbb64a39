package ru.torbetra.story.domain.model

/**
 * Элемент цены.
 *
 * @param icon Иконка.
 * @param label Подпись.
 * @param value Значение.
 * @param secondaryLabel Дополнительная подпись.
 * @param secondaryValue Дополнительное значение.
 * */
data class PriceItem(
    val icon: Icon?,
    val label: Content.ColoredText?,
    val value: Content.ColoredText?,
    val secondaryLabel: Content.ColoredText?,
    val secondaryValue: Content.ColoredText?,
)
