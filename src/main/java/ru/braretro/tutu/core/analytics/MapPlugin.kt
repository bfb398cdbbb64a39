package ru.braretro.tutu.core.analytics

/**
 * Вспомогательный класс, который используют плагины с типом Map
 */
abstract class MapPlugin : Plugin<Map<String, Any>> {
    /**
     * Values pass through as they are, not converted to strings as MapEncoder does.
     */
    override fun encode(params: Map<String, Any>) = params
}
