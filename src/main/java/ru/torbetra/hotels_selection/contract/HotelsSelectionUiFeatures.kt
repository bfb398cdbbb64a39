package ru.torbetra.hotels_selection.contract

/**
 * Renaming an entry changes its name and the string valueOf accepts.
 */
enum class HotelsSelectionUiFeatures {

    // Отображать экран ошибки, когда селекшен не удалось загрузить из экрана выбора
    SHOW_LOAD_SELECTION_ERROR,

    // Отображать экран ошибки, когда список оферов скрина атомиков пустой
    SHOW_EMPTY_OFFERS_ERROR
}
