package ru.torbetra.feed.solution.foundation.domain.bdui

/**
 * Тип положения виджета на экране.
 */
enum class FeedBduiAreaPositionType {

    /** Верхний. */
    TOP,

    /** Средний. */
    MIDDLE,

    /** Нижний. */
    BOTTOM,

    /** Неизвестный. */
    UNKNOWN
}
