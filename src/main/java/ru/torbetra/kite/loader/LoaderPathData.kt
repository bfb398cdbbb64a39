/*
 * Tags a list of vector path nodes as the loader's left or right part.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathNode

internal enum class LoaderPathType {
    LEFT,
    RIGHT
}

internal data class LoaderPathData(
    val type: LoaderPathType,
    val pathData: List<PathNode>,
)
