/*
 * Pairs an area name with the solution config of its screen.
 */
package ru.torbetra.bdui.solution

import ru.torbetra.bdui.domain.models.AreaName

data class BduiAreaConfig(
    val areaName: AreaName,
    val solutionConfig: BduiSolutionConfig,
)
