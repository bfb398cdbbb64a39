/*
 * Builds a Compose outline for a horizontal pill or badge shape from SVG path data for the left
 * end cap. The cap is scaled to the requested height, mirrored on both axes to form the right cap,
 * and a rectangle fills the gap between the two caps. The parsed path, both matrices and both cap
 * paths are created lazily and kept across calls. createOutline therefore resets or rewinds them
 * before building each outline.
 */
package ru.torbetra.kite.badge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.PathParser

/**
 * The cap's drawn width is height * pathWidth / pathHeight. Equality and hashing use only the
 * three constructor values.
 */
internal class HorizontalSideShape(
    private val pathWidth: Float,
    private val pathHeight: Float,
    private val leftSidePathData: String
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The matrices and cap paths are reused between calls, so they are cleared first. Without
        // this, scaling would compound and contours would pile up.
        leftSideMatrix.reset()
        rightSideMatrix.reset()

        leftSidePath.rewind()
        rightSidePath.rewind()

        val scaleY = size.height / pathHeight
        // This equals height / pathHeight, the same as scaleY, so the cap scales uniformly. For
        // example, with pathWidth 10, pathHeight 20 and height 40, both scales are 2 and the cap
        // is 20 wide.
        val scaleX = (size.height * aspectRatio) / pathWidth

        leftSideMatrix.scale(scaleX, scaleY)
        with(leftSidePath) {
            addPath(path)
            // The transform acts on leftSidePath after the copy, so the cached parsed path stays
            // unscaled.
            transform(leftSideMatrix)
        }

        // The right side is the left side mirrored on both axes
        with(rightSideMatrix) {

            scale(-1f, -1f)
            // Together these map (x, y) to (capWidth - x, height - y), which keeps the flipped cap
            // inside the same cap box.
            translate(-size.height * aspectRatio, -size.height)
        }
        with(rightSidePath) {
            addPath(leftSidePath)
            transform(rightSideMatrix)
        }

        // This is the x where the right cap starts. With width 100 and cap width 20, it is 80. If
        // the width is below one cap width, it is clamped to 0.
        val centerWidth = (size.width - (size.height * aspectRatio))
            .coerceAtLeast(0f)

        // A fresh path is used because the returned outline keeps it, unlike the reused fields.
        val path = Path()

        path.addPath(leftSidePath)
        path.addPath(rightSidePath, Offset.Zero.copy(x = centerWidth))

        // These lines draw the middle rectangle from the left cap's edge (x = capWidth) to the
        // right cap's start (x = centerWidth), at full height.
        path.moveTo(size.height * aspectRatio, 0f)
        path.lineTo(centerWidth, 0f)
        path.lineTo(centerWidth, size.height)
        path.lineTo(size.height * aspectRatio, size.height)

        path.close()

        return Outline.Generic(path)
    }

    /**
     * This is the cap's width per unit of height.
     */
    private val aspectRatio = pathWidth / pathHeight

    private var _path: Path? = null
    /**
     * The path data is parsed once, on first access, into a platform path and then converted to a
     * Compose path.
     */
    private val path: Path
        get() {
            if (_path == null) {
                _path = PathParser.createPathFromPathData(leftSidePathData).asComposePath()
            }
            return _path!!
        }

    private var _leftSideMatrix: Matrix? = null
    private val leftSideMatrix: Matrix
        get() {
            if (_leftSideMatrix == null) {
                _leftSideMatrix = Matrix()
            }
            return _leftSideMatrix!!
        }

    private var _leftSidePath: Path? = null
    private val leftSidePath: Path
        get() {
            if (_leftSidePath == null) {
                _leftSidePath = Path()
            }
            return _leftSidePath!!
        }

    private var _rightSideMatrix: Matrix? = null
    private val rightSideMatrix: Matrix
        get() {
            if (_rightSideMatrix == null) {
                _rightSideMatrix = Matrix()
            }
            return _rightSideMatrix!!
        }

    private var _rightSidePath: Path? = null
    private val rightSidePath: Path
        get() {
            if (_rightSidePath == null) {
                _rightSidePath = Path()
            }
            return _rightSidePath!!
        }

    /**
     * Only the constructor values are compared, so the cached paths and matrices do not affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HorizontalSideShape

        if (pathWidth != other.pathWidth) return false
        if (pathHeight != other.pathHeight) return false
        if (leftSidePathData != other.leftSidePathData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pathWidth.hashCode()
        result = 31 * result + pathHeight.hashCode()
        result = 31 * result + leftSidePathData.hashCode()
        return result
    }

    override fun toString(): String = "HorizontalSideShape(" +
            "pathWidth=$pathWidth, " +
            "pathHeight=$pathHeight, " +
            "leftSidePathData='$leftSidePathData')"
}
