/*
 * Lets a screen draw a named BDUI area and look up that area's position, typed by a Position
 * subtype.
 */
package ru.torbetra.bdui.solution

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.bdui.domain.models.AreaName

interface BduiProvider<T : Position> {
    @Composable
    fun Composable(modifier: Modifier, areaName: AreaName)
    suspend fun getAreaPosition(areaName: AreaName): T?
}
