/*
 * Picks the dark or the light variant of themed color and URL responses from config.isDark, which
 * is read again on every call.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.ThemeColorResponse
import ru.torbetra.bdui.data.api.models.ThemeUrlResponse
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.solution.BduiSolutionConfig

class ThemeMapper @Inject constructor(private val config: BduiSolutionConfig) {

    /**
     * The chosen raw value is wrapped in HexColor without change.
     */
    fun mapColor(response: ThemeColorResponse) = HexColor(
        (if (config.isDark) response.dark else response.light).value
    )

    /**
     * Delegates to mapUrl, so images and plain URLs choose their variant by the same rule.
     */
    fun mapImageUrl(response: ThemeUrlResponse) = ImageUrl(
        mapUrl(response)
    )

    fun mapUrl(response: ThemeUrlResponse) =
        if (config.isDark) {
            response.dark.value
        } else {
            response.light.value
        }
}
