package ru.torbetra.transport_selection.contract

/**
 * Стиль фона
 */
enum class BgStyle { DASH, NONE }
