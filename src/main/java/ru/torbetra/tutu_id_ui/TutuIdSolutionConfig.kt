/*
 * Settings for the login solution, with requestRepeatQuantity defaulting to two.
 */
package ru.torbetra.tutu_id_ui

data class TutuIdSolutionConfig(
    val requestRepeatQuantity: Int = 2
)
