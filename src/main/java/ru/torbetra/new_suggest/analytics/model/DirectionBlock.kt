package ru.torbetra.new_suggest.analytics.model

/**
 * Direction of a city field; departure or arrival, with no return.
 */
enum class DirectionBlock {
    DEPARTURE, //Пункт отправления
    ARRIVAL, //Пункт прибытия
}
