/*
 * Holds the settings for one BDUI solution: the required screen and area names, an optional
 * context, and flags, headers and shimmer settings that carry defaults.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.ScreenName

/**
 * Only screenName and areaName lack defaults, so both must always be passed; the loading, error
 * and empty flags default to true, modal and dark to false.
 */
data class BduiSolutionConfig(
    val screenName: ScreenName,
    val bduiContext: BduiContext? = null,
    @Deprecated("Будет удалено с этого уровня")
    val areaName: AreaName,
    @Deprecated("Будет удалено с этого уровня")
    val isLoadingStateEnabled: Boolean = true,
    @Deprecated("Будет удалено с этого уровня")
    val isErrorStateEnabled: Boolean = true,
    @Deprecated("Будет удалено с этого уровня")
    val isEmptyStateEnabled: Boolean = true,
    @Deprecated("Будет удалено с этого уровня")
    val headers: Headers = Headers(),
    @Deprecated("Будет удалено с этого уровня")
    val shimmerConfig: ShimmerConfig? = null,
    @Deprecated("Будет удалено с этого уровня")
    val isModal: Boolean = false,
    @Deprecated("Будет удалено с этого уровня")
    val isDark: Boolean = false,
) {
    /**
     * Both values default to null, so Headers() carries neither.
     */
    data class Headers(
        val juicyOffersHeaders: String? = null,
        val departureCityId: Int? = null,
    )

    /**
     * No defaults here; a config with null shimmerConfig carries none of these values.
     */
    data class ShimmerConfig(
        val height: Int,
        val shimmerDark: String,
        val shimmerLight: String,
    )
}
