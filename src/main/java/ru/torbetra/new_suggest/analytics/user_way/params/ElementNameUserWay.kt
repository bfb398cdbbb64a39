package ru.torbetra.new_suggest.analytics.user_way.params

/**
 * analyticsValue is the exact string sent, so renaming a constant doesn't change the data.
 */
enum class ElementNameUserWay(val analyticsValue: String) {
    /** Пункт отправления */
    DEPARTURE("departure"),
    /** Пункт прибытия */
    ARRIVAL("arrival"),
    /** Обратно */
    RETURN("return")
}
