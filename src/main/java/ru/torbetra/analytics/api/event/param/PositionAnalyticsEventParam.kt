package ru.torbetra.analytics.api.event.param

/**
 * В качестве позиции в аналитику передается значение, увеличенное на 1
 */
@Deprecated("Для устаревших событий аналитики, не использующих AnalyticsParam", ReplaceWith("PositionUserWayParam"))
class PositionAnalyticsEventParam(position: Int) {
    /**
     * Computed once at construction: position 2 gives 3 and "3".
     */
    val analyticsPosition: Int = position + 1

    val analyticsPositionStr: String = analyticsPosition.toString()
}
