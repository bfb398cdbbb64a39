package ru.torbetra.tutu_id_core.data.datasource.external

/**
 * When no value is passed, the request is repeated 2 times.
 */
data class TutuIdCoreConfig(
    // Количество повторов запроса.
    val requestRepeatQuantity: Int = 2,
)
