package ru.torbetra.story.domain.model

/**
 * Иконка, которую следует отобразить.
 *
 * @param name Имя иконки.
 * @param tint Цвет в котором следует отобразить иконку.
 * */
data class Icon(
    val name: String,
    val tint: Content.Color,
)
