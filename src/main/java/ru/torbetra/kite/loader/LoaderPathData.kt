package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathNode

private enum class LoaderPathType {
    LEFT,
    RIGHT
}

/**
 * Vector path nodes for one side of the loader, tagged by type.
 */
private data class LoaderPathData(
    val type: LoaderPathType,
    val pathData: List<PathNode>,
)
