package ru.torbetra.story.domain.model

/**
 * Набор кнопок.
 *
 * @param list      Список кнопок.
 * @param placement Положение набора кнопок.
 * */
data class ButtonsCollection(
    val list: List<Button>,
    val placement: Placement,
) {
    /** Положение набора кнопок. */
    enum class Placement {
        /**
         * Applies to the whole collection; every button in list shares one placement.
         */
        VERTICAL,
        HORIZONTAL,
    }
}
