/*
 * Pairs an area name with its screen position, carrying no section content.
 */
package ru.torbetra.bdui.domain.models

data class BduiArea(
    val name: AreaName,
    val position: AreaPosition,
)
