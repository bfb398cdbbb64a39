/*
 * Creates an area component, passing the solution component as parent because it implements
 * BduiAreaDependencies.
 */
@file:JvmName("BduiAreaComponentKt")

package ru.torbetra.bdui.di

import ru.torbetra.bdui.domain.models.AreaName

fun createAreaComponent(
    areaName: AreaName,
    bduiComponent: BduiSolutionComponent
): BduiAreaComponent {
    return DaggerBduiAreaComponent.factory()
        .create(areaName = areaName, deps = bduiComponent)
}
