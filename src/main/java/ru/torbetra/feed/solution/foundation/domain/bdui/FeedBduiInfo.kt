package ru.torbetra.feed.solution.foundation.domain.bdui

/**
 * Информация об экране, доступном для BDUI.
 *
 * @property screenName Название экрана.
 * @property areaList Список доступных для BDUI областей на экране.
 */
data class FeedBduiInfo(
    val screenName: String,
    val areaList: List<FeedBduiAreaInfo>,
) {

    /**
     * One shared instance with no areas; data class equality matches any value with equal fields.
     */
    companion object {

        /**
         * Пустая информация.
         */
        val empty: FeedBduiInfo =
            FeedBduiInfo(screenName = "", areaList = emptyList())
    }
}
