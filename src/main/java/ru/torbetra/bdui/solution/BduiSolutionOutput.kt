/*
 * Models the outputs of this package as one sealed hierarchy, so a when over it can cover every
 * case: opening an area, link or suggest, reloading a BlackBox, reporting an error or empty area,
 * and scroll and section-shown events.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaPositionType
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams

sealed interface BduiSolutionOutput {
    data class OpenBduiArea(val name: AreaName, val deepLinkParams: BduiDeepLinkParams) :
        BduiSolutionOutput

    /**
     * One-property cases are value classes, which are inlined yet boxed whenever held as the
     * interface type.
     */
    @JvmInline
    value class OpenExternalLink(val link: String) : BduiSolutionOutput

    data class OpenInternalLink(val link: String, val deepLinkParams: BduiDeepLinkParams) :
        BduiSolutionOutput

    data object OpenSuggest : BduiSolutionOutput

    @JvmInline
    value class ReloadBlackBox(val blackBox: BlackBox) : BduiSolutionOutput

    @JvmInline
    value class BduiError(val name: AreaName) : BduiSolutionOutput

    @JvmInline
    value class BduiEmpty(val name: AreaName) : BduiSolutionOutput
    data class OnScroll(val rootPosition: Float, val elementOffset: Float) : BduiSolutionOutput
    /**
     * A null position means the section carries no position type.
     */
    data class OnSectionShown(val areaUUID: String, val position: AreaPositionType?) :
        BduiSolutionOutput
}
