/*
 * Draws an animated loading indicator as a Compose vector Painter built from two or three filled,
 * rounded outlines. Eighty frame builders each return the outlines for one pose as LoaderPathData,
 * each tagged LEFT or RIGHT. getLoaderFrames calls the builders once, in list order, and caches
 * the result in _LoaderFrames. rememberLoaderPainter moves an InfiniteTransition float linearly
 * from 0 to the frame count every 1333 ms, truncates it to a frame index, and emits one vector
 * Path per entry of that frame, filled by fill with the style's left or right colour. Frames 43 to
 * 79 replay the poses of frames 0 to 40 with the tags swapped, so the two colours trade places
 * every half cycle.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import ru.torbetra.kite.loader.LoaderPathType.LEFT
import ru.torbetra.kite.loader.LoaderPathType.RIGHT
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Length in milliseconds of one pass through the whole frame list. With 80 frames, each slot lasts
 * 1333 / 80 ≈ 16.7 ms. The animation's target value is the frame count, so adding or removing a
 * frame changes the length of every slot, not the length of the cycle.
 */
private const val LOADER_ANIMATION_DURATION = 1333

private const val LOADER_SIZE = 36f

/**
 * Chooses a solid brush from the tag alone: LEFT takes colors.leftColor and RIGHT takes
 * colors.rightColor. Because position plays no part, the second half of the cycle can swap colours
 * just by swapping tags on unchanged coordinates. A new SolidColor is built on every call, so each
 * run of the painter content creates fresh brushes.
 */
private fun LoaderPathData.fill(colors: LoaderColors): Brush =
    SolidColor(
        when (type) {
            // The when is an expression with no else branch, so it compiles only while these two
            // branches cover every LoaderPathType value. Adding a value stops this line compiling
            // until that value gets a colour here.
            LoaderPathType.LEFT -> colors.leftColor
            LoaderPathType.RIGHT -> colors.rightColor
        },
    )

/**
 * Holds the frame table. It is null until the first getLoaderFrames call fills it, and nothing
 * clears it afterwards, so every painter shares the same PathNode lists. Frames 08 to 17 and 45 to
 * 72 declare Array<LoaderPathData?>, and getLoaderFrames casts them to non-null elements. The
 * nullability is not checked at runtime, and each of those builders fills every slot before it
 * returns.
 */
private var _LoaderFrames: Array<Array<LoaderPathData>>? = null

// Frames are built on first access and cached afterwards.
private fun getLoaderFrames(): Array<Array<LoaderPathData>> {
    // Position in this list is the frame index, 0..79. The loaderFrameNN calls must stay in numeric order
    // for the frames to run in sequence. The cached array itself is returned, so a caller writing
    // into it changes the frames every later caller sees.
    @Suppress("UNCHECKED_CAST")
    return _LoaderFrames ?: (arrayOf(
            loaderFrame00(), loaderFrame01(), loaderFrame02(), loaderFrame03(), loaderFrame04(),
            loaderFrame05(), loaderFrame06(), loaderFrame07(), loaderFrame08(), loaderFrame09(),
            loaderFrame10(), loaderFrame11(), loaderFrame12(), loaderFrame13(), loaderFrame14(),
            loaderFrame15(), loaderFrame16(), loaderFrame17(), loaderFrame18(), loaderFrame19(),
            loaderFrame20(), loaderFrame21(), loaderFrame22(), loaderFrame23(), loaderFrame24(),
            loaderFrame25(), loaderFrame26(), loaderFrame27(), loaderFrame28(), loaderFrame29(),
            loaderFrame30(), loaderFrame31(), loaderFrame32(), loaderFrame33(), loaderFrame34(),
            loaderFrame35(), loaderFrame36(), loaderFrame37(), loaderFrame38(), loaderFrame39(),
            loaderFrame40(), loaderFrame41(), loaderFrame42(), loaderFrame43(), loaderFrame44(),
            loaderFrame45(), loaderFrame46(), loaderFrame47(), loaderFrame48(), loaderFrame49(),
            loaderFrame50(), loaderFrame51(), loaderFrame52(), loaderFrame53(), loaderFrame54(),
            loaderFrame55(), loaderFrame56(), loaderFrame57(), loaderFrame58(), loaderFrame59(),
            loaderFrame60(), loaderFrame61(), loaderFrame62(), loaderFrame63(), loaderFrame64(),
            loaderFrame65(), loaderFrame66(), loaderFrame67(), loaderFrame68(), loaderFrame69(),
            loaderFrame70(), loaderFrame71(), loaderFrame72(), loaderFrame73(), loaderFrame74(),
            loaderFrame75(), loaderFrame76(), loaderFrame77(), loaderFrame78(), loaderFrame79()
        ) as Array<Array<LoaderPathData>>)
            .also { frames ->
                _LoaderFrames = frames
            }
}

/**
 * Rest pose that opens the cycle. LEFT is a rounded square spanning x 2.5649 to 15.6637 and y
 * 11.5161 to 24.6149, 13.0988 on each side. RIGHT is a slanted outline whose straight top edge
 * runs 22.3572 to 32.3059 and whose bottom edge runs 18.2228 to 28.1716; both edges are 9.9487
 * long, so the bottom sits 4.1344 left of the top. Frames 43 to 45 reuse these exact coordinates
 * with the tags swapped.
 */
private fun loaderFrame00(): Array<LoaderPathData> {
    // LEFT is listed before RIGHT here, while loaderFrame01 to loaderFrame06 list RIGHT first. The
    // Path composables paint in emission order, so the order only shows where outlines overlap.
    // These two stay apart: the square ends at x 15.6637 and the slanted outline's hull starts at
    // 16.8602.
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                // The outline starts at the right end of the straight top edge, one corner radius
                // (15.6637 − 14.0887 = 1.575) short of the corner. It runs down the right side,
                // left along the bottom, up the left side and back along the top.
                moveTo(14.0887f, 11.5161f)
                // Quarter-round corner. The two control points sit 0.8692 along each edge from the
                // corner, and 0.8692 / 1.575 ≈ 0.552, the usual factor for drawing a circular arc
                // with one cubic Bézier.
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                // Straight right side from y 13.0911 to 23.0399, 9.9488 long. Adding the two 1.575
                // corners gives the 13.0988 total height.
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                // The horizontalLineTo above already ends on the moveTo point (14.0887, 11.5161),
                // so close adds no visible edge; it only marks the contour as closed.
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                // RIGHT starts at the same y, 11.5161, as LEFT, so in this pose both outlines
                // share one top line and one bottom line.
                moveTo(32.3059f, 11.5161f)
                // The top-right corner bends from the straight top edge onto the slanted right
                // side, landing at (33.4069, 13.0181) on that side.
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                // Slanted right side, running down and to the left. The left side runs from
                // (20.3081, 13.0181) to (17.1219, 23.1129), shifting −3.1862 against −3.1863 here,
                // so the two sides are parallel and the straight parts have equal length.
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                // Bottom edge 28.1716 − 18.2228 = 9.9488, the same length as the top edge and as
                // the square's straight sides.
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Same two outlines as loaderFrame00, with the entries in RIGHT, LEFT order. loaderFrame01 to
 * loaderFrame06 are identical copies, so together with loaderFrame00 the rest pose fills seven
 * slots, about 7 × 16.7 ≈ 117 ms of each 1333 ms cycle.
 */
private fun loaderFrame01(): Array<LoaderPathData> {
    // RIGHT is emitted first, so LEFT is painted after it. The outlines do not meet, so this order
    // change from loaderFrame00 makes no difference on screen.
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Second copy of the rest pose, identical to loaderFrame01 in every coordinate. Its place in the
 * list holds the pose for one more slot.
 */
private fun loaderFrame02(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Third copy of the rest pose. The hold is counted in slots, so its length in time follows from
 * the frame count: with 80 frames, one copy adds about 16.7 ms.
 */
private fun loaderFrame03(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Fourth copy of the rest pose. Each call builds new PathBuilder node lists, so every copy owns
 * its own lists even though the numbers match. The cache in getLoaderFrames keeps each builder to
 * a single call.
 */
private fun loaderFrame04(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Fifth copy of the rest pose. Its counterpart in the second half, loaderFrame43 to loaderFrame45,
 * lasts only three slots, so the two colour phases do not rest for the same time.
 */
private fun loaderFrame05(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Last slot of the rest pose; the next frame starts the squash. Adding or removing copies before
 * this point moves every later frame to a new time.
 */
private fun loaderFrame06(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )
}

/**
 * First frame of the squash. Both outlines shrink around their shared vertical centre: the top
 * moves down from 11.5161 to 11.5315 and the bottom up from 24.6149 to 24.5994. The square now
 * spans x 2.6016 to 15.6695, 13.0679 wide, still equal to its height. loaderFrame46 repeats these
 * coordinates with the tags swapped.
 */
private fun loaderFrame07(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            pathData = PathBuilder().apply {
                // The slanted outline's straight top edge runs 22.3476 to 32.273, 9.9254 long,
                // down from 9.9487 in loaderFrame00.
                moveTo(32.273f, 11.5315f)
                curveTo(33.1402f, 11.5315f, 33.6324f, 12.2029f, 33.3713f, 13.0299f)
                lineTo(30.1926f, 23.101f)
                curveTo(29.9316f, 23.928f, 29.0155f, 24.5994f, 28.1483f, 24.5994f)
                horizontalLineTo(18.223f)
                curveTo(17.3558f, 24.5994f, 16.8636f, 23.928f, 17.1246f, 23.101f)
                lineTo(20.3034f, 13.0299f)
                curveTo(20.5644f, 12.2029f, 21.4804f, 11.5315f, 22.3476f, 11.5315f)
                horizontalLineTo(32.273f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.LEFT,
            pathData = PathBuilder().apply {
                // Corner radius is 15.6695 − 14.0982 = 1.5713, just under 1.575, with a 0.8672
                // control arm. The corners shrink with the shape instead of keeping a fixed size,
                // and the arm ratio stays about 0.552.
                moveTo(14.0982f, 11.5315f)
                curveTo(14.9654f, 11.5315f, 15.6695f, 12.2356f, 15.6695f, 13.1028f)
                verticalLineTo(23.0281f)
                curveTo(15.6695f, 23.8953f, 14.9654f, 24.5994f, 14.0982f, 24.5994f)
                horizontalLineTo(4.1729f)
                curveTo(3.3057f, 24.5994f, 2.6016f, 23.8953f, 2.6016f, 23.0281f)
                verticalLineTo(13.1028f)
                curveTo(2.6016f, 12.2356f, 3.3057f, 11.5315f, 4.1729f, 11.5315f)
                horizontalLineTo(14.0982f)
                close()
            }.nodes,
        ),
    )
}

/**
 * Builds one frame made of two closed shapes, one RIGHT and one LEFT. Every frame function below
 * follows this layout and differs only in coordinates and, in loaderFrame17, order. Within a frame both
 * shapes share the same top and bottom y, here 11.5679 and 24.5623, so their heights always match.
 */
private fun loaderFrame08(): Array<LoaderPathData?> {
    // rightPath and leftPath are lambdas, each invoked once in the return below. They only give
    // the two outlines names; the PathBuilder work runs when they are invoked, not when they are
    // declared.
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // Both outlines are 24.5623 − 11.5679 = 12.9944 tall. The slanted outline's top
                // edge runs 22.3227 to 32.1922, 9.8695 long.
                moveTo(32.1922f, 11.5679f)
                curveTo(33.0546f, 11.5679f, 33.544f, 12.2355f, 33.2844f, 13.0579f)
                lineTo(30.1235f, 23.0723f)
                curveTo(29.864f, 23.8946f, 28.9531f, 24.5623f, 28.0908f, 24.5623f)
                horizontalLineTo(18.2213f)
                curveTo(17.359f, 24.5623f, 16.8696f, 23.8946f, 17.1291f, 23.0723f)
                lineTo(20.29f, 13.0579f)
                curveTo(20.5495f, 12.2355f, 21.4604f, 11.5679f, 22.3227f, 11.5679f)
                horizontalLineTo(32.1922f)
                close()
            }.nodes
        )
    }
    // Square spans x 2.688 to 15.6824, again 12.9944. Its right side moved only 0.0129 from
    // loaderFrame07 while its left side moved 0.0864, so the shrink pulls in mostly from the outer
    // edge.
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(14.1199f, 11.5679f)
                curveTo(14.9823f, 11.5679f, 15.6824f, 12.268f, 15.6824f, 13.1303f)
                verticalLineTo(22.9998f)
                curveTo(15.6824f, 23.8621f, 14.9823f, 24.5623f, 14.1199f, 24.5623f)
                horizontalLineTo(4.2504f)
                curveTo(3.3881f, 24.5623f, 2.688f, 23.8621f, 2.688f, 22.9998f)
                verticalLineTo(13.1303f)
                curveTo(2.688f, 12.268f, 3.3881f, 11.5679f, 4.2504f, 11.5679f)
                horizontalLineTo(14.1199f)
                close()
            }.nodes
        )
    }
    // The right shape comes first here and in every frame up to loaderFrame16; loaderFrame17 returns them in the
    // opposite order.
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * These are the same shapes as in loaderFrame08, slightly smaller: the left square's span drops to
 * 15.6984 - 2.792 = 12.9064.
 */
private fun loaderFrame09(): Array<LoaderPathData?> {
    // The slanted outline's top edge runs 22.2939 to 32.0965, 9.8026 long. Its bottom-left stays
    // near 18.22 (18.2203 here), so the gap to the square's right side, 18.2203 − 15.6984 =
    // 2.5219, hardly changes.
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(32.0965f, 11.6113f)
                curveTo(32.953f, 11.6113f, 33.4391f, 12.2745f, 33.1813f, 13.0912f)
                lineTo(30.0419f, 23.0378f)
                curveTo(29.7841f, 23.8545f, 28.8794f, 24.5177f, 28.0229f, 24.5177f)
                horizontalLineTo(18.2203f)
                curveTo(17.3638f, 24.5177f, 16.8777f, 23.8545f, 17.1355f, 23.0378f)
                lineTo(20.2749f, 13.0912f)
                curveTo(20.5327f, 12.2745f, 21.4374f, 11.6113f, 22.2939f, 11.6113f)
                horizontalLineTo(32.0965f)
                close()
            }.nodes
        )
    }
    // Corner radius 15.6984 − 14.1465 = 1.5519 with a 0.8565 control arm; the ratio is still about
    // 0.552 as the corners scale.
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(14.1465f, 11.6113f)
                curveTo(15.003f, 11.6113f, 15.6984f, 12.3067f, 15.6984f, 13.1632f)
                verticalLineTo(22.9658f)
                curveTo(15.6984f, 23.8223f, 15.003f, 24.5177f, 14.1465f, 24.5177f)
                horizontalLineTo(4.3439f)
                curveTo(3.4874f, 24.5177f, 2.792f, 23.8223f, 2.792f, 22.9658f)
                verticalLineTo(13.1632f)
                curveTo(2.792f, 12.3067f, 3.4874f, 11.6113f, 4.3439f, 11.6113f)
                horizontalLineTo(14.1465f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * Fourth squash step. Height is 24.4804 − 11.6484 = 12.832 and the square spans 2.8794 to 15.7113.
 * loaderFrame49 repeats this frame with the tags swapped.
 */
private fun loaderFrame10(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.2687 to 32.0148, 9.7461 long. Its sides
                // stay parallel: the right side shifts 33.0933 − 29.9719 = 3.1214 and the left
                // side 20.2613 − 17.14 = 3.1213.
                moveTo(32.0148f, 11.6484f)
                curveTo(32.8663f, 11.6484f, 33.3496f, 12.3078f, 33.0933f, 13.1198f)
                lineTo(29.9719f, 23.009f)
                curveTo(29.7156f, 23.8211f, 28.8161f, 24.4804f, 27.9646f, 24.4804f)
                horizontalLineTo(18.2185f)
                curveTo(17.367f, 24.4804f, 16.8837f, 23.8211f, 17.14f, 23.009f)
                lineTo(20.2613f, 13.1198f)
                curveTo(20.5176f, 12.3078f, 21.4171f, 11.6484f, 22.2687f, 11.6484f)
                horizontalLineTo(32.0148f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Vertical centre is (11.6484 + 24.4804) / 2 = 18.0644, within 0.002 of
                // loaderFrame00's 18.0655, so the squash keeps the loader's middle line fixed.
                moveTo(14.1684f, 11.6484f)
                curveTo(15.02f, 11.6484f, 15.7113f, 12.3398f, 15.7113f, 13.1914f)
                verticalLineTo(22.9375f)
                curveTo(15.7113f, 23.789f, 15.02f, 24.4804f, 14.1684f, 24.4804f)
                horizontalLineTo(4.4223f)
                curveTo(3.5708f, 24.4804f, 2.8794f, 23.789f, 2.8794f, 22.9375f)
                verticalLineTo(13.1914f)
                curveTo(2.8794f, 12.3398f, 3.5708f, 11.6484f, 4.4223f, 11.6484f)
                horizontalLineTo(14.1684f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * This is the smallest frame from loaderFrame08 to loaderFrame16, with the left square spanning 12.7993 on both
 * axes. From loaderFrame12 the shapes grow again, reaching 14.0234 in loaderFrame16.
 */
private fun loaderFrame11(): Array<LoaderPathData?> {
    // The y range 11.6646 to 24.4639 is repeated in loaderFrame50 with the tags swapped and the
    // square listed first. The slanted outline's top edge here is 22.2579 to 31.9792, 9.7213 long.
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(31.9792f, 11.6646f)
                curveTo(32.8286f, 11.6646f, 33.3106f, 12.3222f, 33.055f, 13.1322f)
                lineTo(29.9416f, 22.9963f)
                curveTo(29.6859f, 23.8062f, 28.7887f, 24.4639f, 27.9393f, 24.4639f)
                horizontalLineTo(18.218f)
                curveTo(17.3686f, 24.4639f, 16.8866f, 23.8062f, 17.1422f, 22.9963f)
                lineTo(20.2557f, 13.1322f)
                curveTo(20.5113f, 12.3222f, 21.4085f, 11.6646f, 22.2579f, 11.6646f)
                horizontalLineTo(31.9792f)
                close()
            }.nodes
        )
    }
    // The square's corner radius is smallest here, 15.7173 − 14.1783 = 1.539, and its right side
    // is furthest right, at 15.7173.
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(14.1783f, 11.6646f)
                curveTo(15.0277f, 11.6646f, 15.7173f, 12.3542f, 15.7173f, 13.2035f)
                verticalLineTo(22.9249f)
                curveTo(15.7173f, 23.7743f, 15.0277f, 24.4639f, 14.1783f, 24.4639f)
                horizontalLineTo(4.457f)
                curveTo(3.6076f, 24.4639f, 2.918f, 23.7743f, 2.918f, 22.9249f)
                verticalLineTo(13.2035f)
                curveTo(2.918f, 12.3542f, 3.6076f, 11.6646f, 4.457f, 11.6646f)
                horizontalLineTo(14.1783f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * Rebound begins. Height 24.4828 − 11.646 = 12.8368 is already just above loaderFrame10's 12.832,
 * so the shape grows back faster than the four steps it took to shrink.
 */
private fun loaderFrame12(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.2706 to 32.0204, 9.7498 long, and its
                // bottom-left stays at 18.2189.
                moveTo(32.0204f, 11.646f)
                curveTo(32.8722f, 11.646f, 33.3557f, 12.3056f, 33.0993f, 13.1179f)
                lineTo(29.9768f, 23.0108f)
                curveTo(29.7204f, 23.8232f, 28.8206f, 24.4828f, 27.9687f, 24.4828f)
                horizontalLineTo(18.2189f)
                curveTo(17.3671f, 24.4828f, 16.8836f, 23.8232f, 17.14f, 23.0108f)
                lineTo(20.2625f, 13.1179f)
                curveTo(20.5189f, 12.3056f, 21.4187f, 11.646f, 22.2706f, 11.646f)
                horizontalLineTo(32.0204f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Square spans 2.874 to 15.7108. Its right side starts moving back left from
                // 15.7173 while the outer edge grows outward.
                moveTo(14.1673f, 11.646f)
                curveTo(15.0192f, 11.646f, 15.7108f, 12.3376f, 15.7108f, 13.1895f)
                verticalLineTo(22.9393f)
                curveTo(15.7108f, 23.7911f, 15.0192f, 24.4828f, 14.1673f, 24.4828f)
                horizontalLineTo(4.4175f)
                curveTo(3.5657f, 24.4828f, 2.874f, 23.7911f, 2.874f, 22.9393f)
                verticalLineTo(13.1895f)
                curveTo(2.874f, 12.3376f, 3.5657f, 11.646f, 4.4175f, 11.646f)
                horizontalLineTo(14.1673f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * Height 24.5779 − 11.5525 = 13.0254, close to the rest height 13.0988 again. loaderFrame52 holds
 * the swapped copy.
 */
private fun loaderFrame13(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.3334 to 32.2264, 9.893 long, nearly back
                // to the rest width.
                moveTo(32.2264f, 11.5525f)
                curveTo(33.0908f, 11.5525f, 33.5814f, 12.2218f, 33.3212f, 13.046f)
                lineTo(30.1528f, 23.0844f)
                curveTo(29.8926f, 23.9087f, 28.9796f, 24.5779f, 28.1152f, 24.5779f)
                horizontalLineTo(18.2221f)
                curveTo(17.3577f, 24.5779f, 16.8672f, 23.9087f, 17.1273f, 23.0844f)
                lineTo(20.2958f, 13.046f)
                curveTo(20.5559f, 12.2218f, 21.469f, 11.5525f, 22.3334f, 11.5525f)
                horizontalLineTo(32.2264f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Square spans 2.6514 to 15.6768, 13.0254 wide, matching its height as in every
                // squash frame.
                moveTo(14.1106f, 11.5525f)
                curveTo(14.975f, 11.5525f, 15.6768f, 12.2543f, 15.6768f, 13.1187f)
                verticalLineTo(23.0118f)
                curveTo(15.6768f, 23.8761f, 14.975f, 24.5779f, 14.1106f, 24.5779f)
                horizontalLineTo(4.2175f)
                curveTo(3.3532f, 24.5779f, 2.6514f, 23.8761f, 2.6514f, 23.0118f)
                verticalLineTo(13.1187f)
                curveTo(2.6514f, 12.2543f, 3.3532f, 11.5525f, 4.2175f, 11.5525f)
                horizontalLineTo(14.1106f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * Overshoot past the rest size. Height 24.7455 − 11.3887 = 13.3568, above loaderFrame00's 13.0988.
 * loaderFrame53 repeats this frame swapped.
 */
private fun loaderFrame14(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.4431 to 32.5879, 10.1448 long, the first
                // width above the rest pose's 9.9487.
                moveTo(32.5879f, 11.3887f)
                curveTo(33.4742f, 11.3887f, 33.9773f, 12.075f, 33.7105f, 12.9202f)
                lineTo(30.4615f, 23.2139f)
                curveTo(30.1947f, 24.0592f, 29.2584f, 24.7455f, 28.3721f, 24.7455f)
                horizontalLineTo(18.2273f)
                curveTo(17.341f, 24.7455f, 16.8379f, 24.0592f, 17.1047f, 23.2139f)
                lineTo(20.3537f, 12.9202f)
                curveTo(20.6205f, 12.075f, 21.5568f, 11.3887f, 22.4431f, 11.3887f)
                horizontalLineTo(32.5879f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Square spans 2.2607 to 15.6175. The outer edge has moved 0.3042 past the rest
                // position 2.5649, while the inner edge sits only 0.0462 inside 15.6637.
                moveTo(14.0115f, 11.3887f)
                curveTo(14.8979f, 11.3887f, 15.6175f, 12.1083f, 15.6175f, 12.9947f)
                verticalLineTo(23.1394f)
                curveTo(15.6175f, 24.0258f, 14.8979f, 24.7455f, 14.0115f, 24.7455f)
                horizontalLineTo(3.8668f)
                curveTo(2.9804f, 24.7455f, 2.2607f, 24.0258f, 2.2607f, 23.1394f)
                verticalLineTo(12.9947f)
                curveTo(2.2607f, 12.1083f, 2.9804f, 11.3887f, 3.8668f, 11.3887f)
                horizontalLineTo(14.0115f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * Height 24.9313 − 11.2065 = 13.7248 and still growing. loaderFrame54 is the swapped copy, with
 * the square in its first slot.
 */
private fun loaderFrame15(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.5658 to 32.99, 10.4242 long. Its
                // top-right control point reaches x 34.4177.
                moveTo(32.99f, 11.2065f)
                curveTo(33.9008f, 11.2065f, 34.4177f, 11.9117f, 34.1435f, 12.7803f)
                lineTo(30.805f, 23.3575f)
                curveTo(30.5309f, 24.2261f, 29.5688f, 24.9313f, 28.658f, 24.9313f)
                horizontalLineTo(18.2339f)
                curveTo(17.3231f, 24.9313f, 16.8062f, 24.2261f, 17.0803f, 23.3575f)
                lineTo(20.4188f, 12.7803f)
                curveTo(20.693f, 11.9117f, 21.655f, 11.2065f, 22.5658f, 11.2065f)
                horizontalLineTo(32.99f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Square spans 1.8271 to 15.5519, 13.7248 on each side, with a corner radius of
                // 15.5519 − 13.9016 = 1.6503.
                moveTo(13.9016f, 11.2065f)
                curveTo(14.8124f, 11.2065f, 15.5519f, 11.946f, 15.5519f, 12.8568f)
                verticalLineTo(23.281f)
                curveTo(15.5519f, 24.1918f, 14.8124f, 24.9313f, 13.9016f, 24.9313f)
                horizontalLineTo(3.4774f)
                curveTo(2.5666f, 24.9313f, 1.8271f, 24.1918f, 1.8271f, 23.281f)
                verticalLineTo(12.8568f)
                curveTo(1.8271f, 11.946f, 2.5666f, 11.2065f, 3.4774f, 11.2065f)
                horizontalLineTo(13.9016f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * Largest frame of the squash and stretch: both outlines span y 11.0586 to 25.082, 14.0234 tall.
 * loaderFrame55 repeats these coordinates with the tags swapped.
 */
private fun loaderFrame16(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.6653 to 33.3163, 10.651 long. Its
                // top-right control point at x 34.7751 stays inside the 36-unit viewport.
                moveTo(33.3163f, 11.0586f)
                curveTo(34.2469f, 11.0586f, 34.7751f, 11.7791f, 34.495f, 12.6666f)
                lineTo(31.0838f, 23.474f)
                curveTo(30.8037f, 24.3614f, 29.8207f, 25.082f, 28.8901f, 25.082f)
                horizontalLineTo(18.2391f)
                curveTo(17.3085f, 25.082f, 16.7803f, 24.3614f, 17.0604f, 23.474f)
                lineTo(20.4716f, 12.6666f)
                curveTo(20.7517f, 11.7791f, 21.7347f, 11.0586f, 22.6653f, 11.0586f)
                horizontalLineTo(33.3163f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Square spans 1.4756 to 15.499 with a corner radius of 15.499 − 13.8128 = 1.6862,
                // about 1.07 times the rest radius of 1.575.
                moveTo(13.8128f, 11.0586f)
                curveTo(14.7434f, 11.0586f, 15.499f, 11.8142f, 15.499f, 12.7448f)
                verticalLineTo(23.3958f)
                curveTo(15.499f, 24.3264f, 14.7434f, 25.082f, 13.8128f, 25.082f)
                horizontalLineTo(3.1618f)
                curveTo(2.2312f, 25.082f, 1.4756f, 24.3264f, 1.4756f, 23.3958f)
                verticalLineTo(12.7448f)
                curveTo(1.4756f, 11.8142f, 2.2312f, 11.0586f, 3.1618f, 11.0586f)
                horizontalLineTo(13.8128f)
                close()
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * The slide begins. The y range grows to 10.9976 to 25.1442, 14.1466 tall, and the slanted
 * outline's bottom edge now starts at 18.4535 instead of 18.2391, 0.2144 further right.
 * loaderFrame56 repeats this frame with the tags swapped and the outlines in the same
 * left-to-right order.
 */
private fun loaderFrame17(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The slanted outline's top edge runs 22.6563 to 33.1489, 10.4926 long, already
                // narrower than loaderFrame16's 10.651.
                moveTo(33.1489f, 10.9976f)
                curveTo(34.0877f, 10.9976f, 34.6328f, 11.7282f, 34.3655f, 12.6281f)
                lineTo(31.1315f, 23.5136f)
                curveTo(30.8642f, 24.4136f, 29.8849f, 25.1442f, 28.9461f, 25.1442f)
                horizontalLineTo(18.4535f)
                curveTo(17.5147f, 25.1442f, 16.9696f, 24.4136f, 17.2369f, 23.5136f)
                lineTo(20.4709f, 12.6281f)
                curveTo(20.7382f, 11.7282f, 21.7175f, 10.9976f, 22.6563f, 10.9976f)
                horizontalLineTo(33.1489f)
                close()
            }.nodes
        )
    }
    // From this frame on, the square's sides are lineTo segments instead of vertical lines, so
    // they can lean while the node layout stays the same through the slide.
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(13.9017f, 10.9976f)
                curveTo(14.8405f, 10.9976f, 15.6086f, 11.7598f, 15.6159f, 12.6985f)
                // The right side runs from x 15.6159 at the top to 15.6995 at the bottom, a 0.0836
                // lean with the bottom to the right. That is the opposite direction to the slanted
                // outline, and it grows over the next frames.
                lineTo(15.6995f, 23.4433f)
                curveTo(15.7068f, 24.382f, 14.9505f, 25.1442f, 14.0118f, 25.1442f)
                horizontalLineTo(3.2671f)
                curveTo(2.3283f, 25.1442f, 1.5602f, 24.382f, 1.5529f, 23.4433f)
                lineTo(1.4693f, 12.6985f)
                curveTo(1.462f, 11.7598f, 2.2183f, 10.9976f, 3.1571f, 10.9976f)
                horizontalLineTo(13.9017f)
                close()
            }.nodes
        )
    }
    // In this frame the left shape comes first.
    return arrayOf(
        leftPath(),
        rightPath(),
    )
}

// Each helper builds two or three path shapes for the loader with a path builder.
private fun loaderFrame18(): Array<LoaderPathData> {
    // In this frame the RIGHT shape lies at larger x (about 17.9 to 33.9) than the LEFT one (about
    // 2.1 to 16.5). From loaderFrame23 on, a RIGHT shape also appears at the smallest x, so the type tag,
    // not the position, tells the shapes apart.
    val right = PathBuilder().apply {
        // The slanted outline pulls in from the right. Its top-right control point sits at x
        // 34.0901, against 34.6328 in loaderFrame17, while its bottom edge now starts at 19.2075.
        moveTo(32.5838f, 11.0361f)
        curveTo(33.5174f, 11.0361f, 34.0901f, 11.7711f, 33.8618f, 12.6764f)
        lineTo(31.141f, 23.4648f)
        curveTo(30.9127f, 24.3701f, 29.9692f, 25.1051f, 29.0356f, 25.1051f)
        horizontalLineTo(19.2075f)
        curveTo(18.2739f, 25.1051f, 17.7012f, 24.3701f, 17.9296f, 23.4648f)
        lineTo(20.6504f, 12.6764f)
        curveTo(20.8787f, 11.7711f, 21.8221f, 11.0361f, 22.7557f, 11.0361f)
        horizontalLineTo(32.5838f); close()
    }.nodes
    // In loaderFrame18 to loaderFrame22 both shapes share one top y and one bottom y, e.g. 11.0361 and 25.1051
    // here, a height of 14.069.
    val left = PathBuilder().apply {
        // The left outline's top edge runs 3.8064 to 14.492 and its bottom edge 4.1979 to 14.8835,
        // both 10.6856 long, so the bottom sits 0.3915 right of the top.
        moveTo(14.492f, 11.0361f)
        curveTo(15.4257f, 11.0361f, 16.2048f, 11.7939f, 16.2307f, 12.7271f)
        // The right side leans 16.5281 − 16.2307 = 0.2974 over its length, up from 0.0836 in
        // loaderFrame17.
        lineTo(16.5281f, 23.4141f)
        curveTo(16.5541f, 24.3473f, 15.8171f, 25.1051f, 14.8835f, 25.1051f)
        horizontalLineTo(4.1979f)
        curveTo(3.2643f, 25.1051f, 2.4851f, 24.3473f, 2.4592f, 23.4141f)
        lineTo(2.1618f, 12.7271f)
        curveTo(2.1358f, 11.7939f, 2.8728f, 11.0361f, 3.8064f, 11.0361f)
        horizontalLineTo(14.492f); close()
    }.nodes
    // RIGHT is listed first in loaderFrame18 to loaderFrame23.
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

/**
 * Second slide step. Both outlines span y 11.1321 to 25.0069, 13.8748 tall, shrinking back toward
 * the rest height as they move. loaderFrame58 has the same geometry with the tags swapped.
 */
private fun loaderFrame19(): Array<LoaderPathData> {
    // The right shape is narrower than in loaderFrame18 and leans less. Its top edge is 23.2053 to
    // 32.0743 (8.869 wide, down from 9.8281), and its bottom is shifted 2.6421 left instead of
    // 3.5482.
    val right = PathBuilder().apply {
        moveTo(32.0743f, 11.1321f)
        curveTo(32.995f, 11.1321f, 33.6027f, 11.8665f, 33.4305f, 12.771f)
        lineTo(31.4125f, 23.3681f)
        curveTo(31.2403f, 24.2726f, 30.3529f, 25.0069f, 29.4321f, 25.0069f)
        horizontalLineTo(20.5632f)
        curveTo(19.6424f, 25.0069f, 19.0347f, 24.2726f, 19.2069f, 23.3681f)
        lineTo(21.2249f, 12.771f)
        curveTo(21.3971f, 11.8665f, 22.2846f, 11.1321f, 23.2053f, 11.1321f)
        horizontalLineTo(32.0743f); close()
    }.nodes
    // The left outline's top edge runs 5.115 to 15.6533, 10.5383 long, 1.3086 right of
    // loaderFrame18's start at 3.8064. Its bottom now sits 0.7662 right of its top, about double
    // the previous lean.
    val left = PathBuilder().apply {
        moveTo(15.6533f, 11.1321f)
        curveTo(16.574f, 11.1321f, 17.3628f, 11.8785f, 17.4136f, 12.7979f)
        lineTo(17.9958f, 23.3412f)
        curveTo(18.0465f, 24.2605f, 17.3402f, 25.0069f, 16.4194f, 25.0069f)
        horizontalLineTo(5.8812f)
        curveTo(4.9605f, 25.0069f, 4.1717f, 24.2605f, 4.1209f, 23.3412f)
        lineTo(3.5387f, 12.7979f)
        curveTo(3.4879f, 11.8785f, 4.1943f, 11.1321f, 5.115f, 11.1321f)
        horizontalLineTo(15.6533f); close()
    }.nodes
    // RIGHT is still listed first. The left outline ends near x 18.05 and the right one starts
    // near 19.03, so the order does not change what is drawn.
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

/**
 * Third slide step, with y from 11.2568 to 24.8795, 13.6227 tall. loaderFrame59 is the swapped
 * copy.
 */
private fun loaderFrame20(): Array<LoaderPathData> {
    val right = PathBuilder().apply {
        // The right outline narrows to a top edge of 23.9443 to 31.6925, 7.7482 long. Its bottom
        // edge, 22.3488 to 30.097, sits 1.5955 left of the top, a smaller lean than in
        // loaderFrame19.
        moveTo(31.6925f, 11.2568f)
        curveTo(32.5965f, 11.2568f, 33.2451f, 11.9858f, 33.1399f, 12.8837f)
        lineTo(31.9255f, 23.2527f)
        curveTo(31.8203f, 24.1505f, 31.001f, 24.8795f, 30.097f, 24.8795f)
        horizontalLineTo(22.3488f)
        curveTo(21.4448f, 24.8795f, 20.7962f, 24.1505f, 20.9013f, 23.2527f)
        lineTo(22.1157f, 12.8837f)
        curveTo(22.2209f, 11.9858f, 23.0403f, 11.2568f, 23.9443f, 11.2568f)
        horizontalLineTo(31.6925f); close()
    }.nodes
    val left = PathBuilder().apply {
        // The left outline's top edge runs 6.8376 to 17.1843, 10.3467 long, with its bottom 1.1588
        // right of the top. The gap between the two straight top edges is 23.9443 − 17.1843 =
        // 6.76.
        moveTo(17.1843f, 11.2568f)
        curveTo(18.0884f, 11.2568f, 18.8846f, 11.9882f, 18.9612f, 12.8889f)
        lineTo(19.8423f, 23.2474f)
        curveTo(19.9189f, 24.1482f, 19.2471f, 24.8795f, 18.3431f, 24.8795f)
        horizontalLineTo(7.9964f)
        curveTo(7.0924f, 24.8795f, 6.2962f, 24.1482f, 6.2196f, 23.2474f)
        lineTo(5.3385f, 12.8889f)
        curveTo(5.2618f, 11.9882f, 5.9336f, 11.2568f, 6.8376f, 11.2568f)
        horizontalLineTo(17.1843f); close()
    }.nodes
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

/**
 * Fourth slide step, with y from 11.3818 to 24.7524, 13.3706 tall. loaderFrame60 repeats it
 * swapped.
 */
private fun loaderFrame21(): Array<LoaderPathData> {
    val right = PathBuilder().apply {
        // The right outline's top edge runs 24.9185 to 31.4826, 6.5641 long. Its bottom now sits
        // only 0.483 left of the top, so it is almost upright.
        moveTo(31.4826f, 11.3818f)
        curveTo(32.3699f, 11.3818f, 33.0643f, 12.1018f, 33.0323f, 12.9885f)
        lineTo(32.6653f, 23.1457f)
        curveTo(32.6333f, 24.0324f, 31.8869f, 24.7524f, 30.9996f, 24.7524f)
        horizontalLineTo(24.4355f)
        curveTo(23.5482f, 24.7524f, 22.8538f, 24.0324f, 22.8858f, 23.1457f)
        lineTo(23.2528f, 12.9885f)
        curveTo(23.2848f, 12.1018f, 24.0312f, 11.3818f, 24.9185f, 11.3818f)
        horizontalLineTo(31.4826f); close()
    }.nodes
    val left = PathBuilder().apply {
        // The left outline's top edge runs 8.7536 to 18.9088, 10.1552 long, leaning 1.5036 with
        // the bottom to the right. Its rightmost control point, 21.9395, stays left of the right
        // outline's leftmost, 22.8538.
        moveTo(18.9088f, 11.3818f)
        curveTo(19.796f, 11.3818f, 20.5969f, 12.0977f, 20.6961f, 12.9794f)
        lineTo(21.8404f, 23.1548f)
        curveTo(21.9395f, 24.0365f, 21.2996f, 24.7524f, 20.4123f, 24.7524f)
        horizontalLineTo(10.2572f)
        curveTo(9.3699f, 24.7524f, 8.569f, 24.0365f, 8.4698f, 23.1548f)
        lineTo(7.3256f, 12.9794f)
        curveTo(7.2264f, 12.0977f, 7.8663f, 11.3818f, 8.7536f, 11.3818f)
        horizontalLineTo(18.9088f); close()
    }.nodes
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

/**
 * Last two-outline slide step, with y from 11.4778 to 24.6542, 13.1764 tall. loaderFrame61 repeats
 * it swapped.
 */
private fun loaderFrame22(): Array<LoaderPathData> {
    val right = PathBuilder().apply {
        // The right outline's top edge runs 26.094 to 31.4913, 5.3973 long. Its bottom edge,
        // 26.733 to 32.1304, is now 0.639 right of the top, so it has tipped past upright and
        // leans the same way as the left outline.
        moveTo(31.4913f, 11.4778f)
        curveTo(32.3657f, 11.4778f, 33.1101f, 12.1869f, 33.1524f, 13.0603f)
        lineTo(33.638f, 23.0718f)
        curveTo(33.6804f, 23.9451f, 33.0048f, 24.6542f, 32.1304f, 24.6542f)
        horizontalLineTo(26.733f)
        curveTo(25.8586f, 24.6542f, 25.1143f, 23.9451f, 25.0719f, 23.0718f)
        lineTo(24.5864f, 13.0603f)
        curveTo(24.544f, 12.1869f, 25.2196f, 11.4778f, 26.094f, 11.4778f)
        horizontalLineTo(31.4913f); close()
    }.nodes
    val left = PathBuilder().apply {
        // The left outline's top edge runs 10.6781 to 20.6859, 10.0078 long, with the bottom
        // 1.7459 right of the top, its largest lean so far.
        moveTo(20.6859f, 11.4778f)
        curveTo(21.5603f, 11.4778f, 22.3634f, 12.1816f, 22.4783f, 13.0484f)
        lineTo(23.808f, 23.0836f)
        curveTo(23.9228f, 23.9504f, 23.3061f, 24.6542f, 22.4317f, 24.6542f)
        horizontalLineTo(12.424f)
        curveTo(11.5496f, 24.6542f, 10.7464f, 23.9504f, 10.6315f, 23.0836f)
        lineTo(9.3019f, 13.0484f)
        curveTo(9.187f, 12.1816f, 9.8037f, 11.4778f, 10.6781f, 11.4778f)
        horizontalLineTo(20.6859f); close()
    }.nodes
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

/**
 * The only three-entry frame in the first half. The narrowing right outline is about to leave at
 * the right edge while a new RIGHT outline appears at the far left. The y range returns to 11.5161
 * to 24.6149, the rest height of 13.0988. loaderFrame62 holds the same three outlines with the
 * tags swapped.
 */
private fun loaderFrame23(): Array<LoaderPathData> {
    val right = PathBuilder().apply {
        // The right outline's top edge runs 27.4841 to 31.864, only 4.3799 long, with its bottom
        // 1.6611 further right. Its lower right side reaches x 34.902 and the control point
        // 35.0113, the largest x in any frame here, still inside the 36-unit viewport.
        moveTo(31.864f, 11.5161f)
        curveTo(32.7332f, 11.5161f, 33.5278f, 12.2163f, 33.6372f, 13.0786f)
        lineTo(34.902f, 23.0524f)
        curveTo(35.0113f, 23.9147f, 34.3943f, 24.6149f, 33.5251f, 24.6149f)
        horizontalLineTo(29.1452f)
        curveTo(28.276f, 24.6149f, 27.4815f, 23.9147f, 27.3721f, 23.0524f)
        lineTo(26.1073f, 13.0786f)
        curveTo(25.9979f, 12.2163f, 26.6149f, 11.5161f, 27.4841f, 11.5161f)
        horizontalLineTo(31.864f); close()
    }.nodes
    // From here to loaderFrame26 the LEFT shape keeps a top width of exactly 9.9487 (12.4711 to 22.4198
    // here) while moving right by about 1.6 per helper.
    val left = PathBuilder().apply {
        // The left outline's bottom edge runs 14.3086 to 24.2573, 1.8375 right of the top edge.
        // Its largest x, 25.7343, stays below the right outline's smallest, 25.9979, so the two do
        // not overlap.
        moveTo(22.4198f, 11.5161f)
        curveTo(23.2891f, 11.5161f, 24.0929f, 12.215f, 24.2136f, 13.0758f)
        lineTo(25.6135f, 23.0551f)
        curveTo(25.7343f, 23.9159f, 25.1266f, 24.6149f, 24.2573f, 24.6149f)
        horizontalLineTo(14.3086f)
        curveTo(13.4394f, 24.6149f, 12.6356f, 23.9159f, 12.5148f, 23.0551f)
        lineTo(11.1149f, 13.0758f)
        curveTo(10.9941f, 12.215f, 11.6019f, 11.5161f, 12.4711f, 11.5161f)
        horizontalLineTo(22.4198f); close()
    }.nodes
    // farRight holds the outline at the smallest x. Its top edge runs 2.6009 to 7.5622 and its
    // bottom edge 4.1366 to 9.0978, leaning 1.5356 like the left outline, and its top at y 11.49
    // sits 0.0261 above the others.
    val farRight = PathBuilder().apply {
        moveTo(7.5622f, 11.49f)
        curveTo(8.4314f, 11.49f, 9.2192f, 12.191f, 9.3202f, 13.0543f)
        lineTo(10.4898f, 23.0507f)
        curveTo(10.5908f, 23.914f, 9.9671f, 24.615f, 9.0978f, 24.615f)
        horizontalLineTo(4.1366f)
        curveTo(3.2673f, 24.615f, 2.4795f, 23.914f, 2.3785f, 23.0507f)
        lineTo(1.209f, 13.0543f)
        curveTo(1.108f, 12.191f, 1.7317f, 11.49f, 2.6009f, 11.49f)
        horizontalLineTo(7.5622f); close()
    }.nodes
    // Three entries in RIGHT, LEFT, RIGHT order. Two of them take rightColor, so for this one slot
    // that colour shows at both ends of the loader.
    return arrayOf(
        LoaderPathData(LoaderPathType.RIGHT, right),
        LoaderPathData(LoaderPathType.LEFT, left),
        LoaderPathData(LoaderPathType.RIGHT, farRight),
    )
}

/**
 * Two outlines again. loaderFrame63 repeats this geometry with the tags swapped, and there the
 * small outline's y values differ by 0.0003.
 */
private fun loaderFrame24(): Array<LoaderPathData> {
    // From here LEFT is listed first. The RIGHT shape continues loaderFrame23's third shape at small x,
    // and the narrow right shape at about 27.5 to 31.9 is gone.
    val left = PathBuilder().apply {
        // The left outline's top edge runs 14.1675 to 24.1162 with the bottom shifted 1.5972
        // right, less than loaderFrame23's 1.8375, so it starts to straighten while it slides.
        moveTo(24.1162f, 11.5161f)
        curveTo(24.9855f, 11.5161f, 25.7766f, 12.2167f, 25.8819f, 13.0795f)
        lineTo(27.0979f, 23.0514f)
        curveTo(27.2031f, 23.9143f, 26.5827f, 24.6149f, 25.7135f, 24.6149f)
        horizontalLineTo(15.7647f)
        curveTo(14.8955f, 24.6149f, 14.1043f, 23.9143f, 13.9991f, 23.0514f)
        lineTo(12.7831f, 13.0795f)
        curveTo(12.6779f, 12.2167f, 13.2982f, 11.5161f, 14.1675f, 11.5161f)
        horizontalLineTo(24.1162f); close()
    }.nodes
    val right = PathBuilder().apply {
        // This shape widens over the next helpers: 5.1322 here (4.0088 to 9.141), after 4.9613 in
        // loaderFrame23, then 5.5906 in loaderFrame25 and 6.254 in loaderFrame26.
        moveTo(9.141f, 11.491f)
        curveTo(10.0102f, 11.491f, 10.7932f, 12.1925f, 10.8884f, 13.0565f)
        lineTo(11.9888f, 23.0495f)
        curveTo(12.084f, 23.9135f, 11.4554f, 24.6151f, 10.5862f, 24.6151f)
        horizontalLineTo(5.454f)
        curveTo(4.5848f, 24.6151f, 3.8018f, 23.9135f, 3.7066f, 23.0495f)
        lineTo(2.6062f, 13.0565f)
        curveTo(2.5111f, 12.1925f, 3.1396f, 11.491f, 4.0088f, 11.491f)
        horizontalLineTo(9.141f); close()
    }.nodes
    // Array order only matters where outlines overlap. Here the left outline's smallest x,
    // 12.6779, is clear of the small outline's largest, 12.084.
    return arrayOf(LoaderPathData(LoaderPathType.LEFT, left), LoaderPathData(LoaderPathType.RIGHT, right))
}

/**
 * The slide continues. The left outline's top edge runs 15.8486 to 25.7973 with the bottom 0.954
 * further right. loaderFrame64 is the swapped copy.
 */
private fun loaderFrame25(): Array<LoaderPathData> {
    val left = PathBuilder().apply {
        moveTo(25.7973f, 11.5161f)
        curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f)
        lineTo(28.2119f, 23.044f)
        curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f)
        horizontalLineTo(16.8026f)
        curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f)
        lineTo(14.388f, 13.087f)
        curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f)
        horizontalLineTo(25.7973f); close()
    }.nodes
    val right = PathBuilder().apply {
        // The small outline's top edge runs 4.9135 to 10.5041 and its bottom 6.1162 to 11.7068, a
        // 1.2027 lean. It widens while its lean shrinks.
        moveTo(10.5041f, 11.4932f)
        curveTo(11.3733f, 11.4932f, 12.1435f, 12.196f, 12.2228f, 13.0616f)
        lineTo(13.138f, 23.0464f)
        curveTo(13.2174f, 23.912f, 12.576f, 24.6149f, 11.7068f, 24.6149f)
        horizontalLineTo(6.1162f)
        curveTo(5.247f, 24.6149f, 4.4768f, 23.912f, 4.3974f, 23.0464f)
        lineTo(3.4822f, 13.0616f)
        curveTo(3.4029f, 12.196f, 4.0442f, 11.4932f, 4.9135f, 11.4932f)
        horizontalLineTo(10.5041f); close()
    }.nodes
    return arrayOf(LoaderPathData(LoaderPathType.LEFT, left), LoaderPathData(LoaderPathType.RIGHT, right))
}

/**
 * The left outline is almost upright, with its bottom edge only 0.0231 right of its top (17.4879
 * against 17.4648), before it tips the other way in loaderFrame27. loaderFrame65 is the swapped
 * copy.
 */
private fun loaderFrame26(): Array<LoaderPathData> {
    val left = PathBuilder().apply {
        // Top y is 11.5164 and bottom y 24.6151, 0.0003 and 0.0002 off the rest values.
        // loaderFrame65 uses 11.5161 and 24.6149 for the same outline.
        moveTo(27.4135f, 11.5164f)
        curveTo(28.2828f, 11.5164f, 28.9898f, 12.2221f, 28.9913f, 13.0914f)
        lineTo(29.0089f, 23.0401f)
        curveTo(29.0104f, 23.9094f, 28.3059f, 24.6151f, 27.4367f, 24.6151f)
        horizontalLineTo(17.4879f)
        curveTo(16.6187f, 24.6151f, 15.9117f, 23.9094f, 15.9101f, 23.0401f)
        lineTo(15.8926f, 13.0914f)
        curveTo(15.891f, 12.2221f, 16.5956f, 11.5164f, 17.4648f, 11.5164f)
        horizontalLineTo(27.4135f); close()
    }.nodes
    val right = PathBuilder().apply {
        // The small outline's top edge runs 5.4075 to 11.6615, with a 0.8518 lean as it keeps
        // straightening.
        moveTo(11.6615f, 11.4968f)
        curveTo(12.5308f, 11.4968f, 13.2822f, 12.2011f, 13.3386f, 13.0685f)
        lineTo(13.9863f, 23.0433f)
        curveTo(14.0426f, 23.9107f, 13.3826f, 24.615f, 12.5133f, 24.615f)
        horizontalLineTo(6.2593f)
        curveTo(5.39f, 24.615f, 4.6385f, 23.9107f, 4.5822f, 23.0433f)
        lineTo(3.9345f, 13.0685f)
        curveTo(3.8782f, 12.2011f, 4.5382f, 11.4968f, 5.4075f, 11.4968f)
        horizontalLineTo(11.6615f); close()
    }.nodes
    return arrayOf(LoaderPathData(LoaderPathType.LEFT, left), LoaderPathData(LoaderPathType.RIGHT, right))
}

// Each function builds the two path data entries (left and right) for one loader frame
// and returns them as an array.

@Suppress("FunctionName")
private fun loaderFrame27(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left outline's bottom edge, 17.8894 to 27.8382, now lies left of its top edge,
            // 18.9695 to 28.9182, a shift of −1.0801. It has tipped into the slant that the right
            // outline had at rest.
            moveTo(28.9182f, 11.5161f)
            curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f)
            // The right edge runs from x 30.3638 at the top to 29.5426 at the bottom, a lean of
            // about 0.82. That lean grows each frame (1.71, 2.56, 3.30, 3.81) to about 4.00 in
            // loaderFrame32, then eases back to 3.25 by loaderFrame35.
            lineTo(29.5426f, 23.0452f)
            curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f)
            horizontalLineTo(17.8894f)
            curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f)
            lineTo(17.265f, 13.0858f)
            curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f)
            horizontalLineTo(28.9182f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // Here the RIGHT top edge is 12.6221 - 5.5817 = 7.0404 wide. It widens each frame
            // (7.87, 8.65, 9.32, 9.78) until loaderFrame32, where it reaches 9.9488, matching the LEFT
            // width, and it holds that width through loaderFrame35.
            moveTo(12.6221f, 11.501f)
            curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f)
            // The RIGHT outline's right side runs from 14.2495 to 14.5807, leaning 0.3312 with the
            // bottom to the right, the opposite way to the LEFT outline in this frame.
            lineTo(14.5807f, 23.0409f)
            curveTo(14.6095f, 23.9097f, 13.9272f, 24.615f, 13.058f, 24.615f)
            horizontalLineTo(6.0175f)
            curveTo(5.1483f, 24.615f, 4.4191f, 23.9097f, 4.3902f, 23.0409f)
            lineTo(4.059f, 13.0751f)
            curveTo(4.0301f, 12.2063f, 4.7124f, 11.501f, 5.5817f, 11.501f)
            horizontalLineTo(12.6221f)
            close()
        }.nodes,
    )
)

/**
 * Second tipping step. The left outline's bottom is now 2.2406 left of its top (18.0741 against
 * 20.3147), and the right outline is upright, bottom 5.5245 against top 5.5263. loaderFrame67
 * repeats this frame with the tags swapped.
 */
@Suppress("FunctionName")
private fun loaderFrame28(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The left outline's top edge, 20.3147 to 30.2634, is still 9.9487 long, and it stays
            // within 0.0001 of that length in every frame from loaderFrame23 to loaderFrame40.
            // Only its position and lean change.
            moveTo(30.2634f, 11.5161f)
            curveTo(31.1327f, 11.5161f, 31.7194f, 12.2118f, 31.5729f, 13.0686f)
            lineTo(29.8634f, 23.0624f)
            curveTo(29.7168f, 23.9192f, 28.8921f, 24.6149f, 28.0228f, 24.6149f)
            horizontalLineTo(18.0741f)
            curveTo(17.2048f, 24.6149f, 16.6181f, 23.9192f, 16.7646f, 23.0624f)
            lineTo(18.4741f, 13.0686f)
            curveTo(18.6207f, 12.2118f, 19.4454f, 11.5161f, 20.3147f, 11.5161f)
            horizontalLineTo(30.2634f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The right outline's sides are straight up and down to within 0.0018, with x 14.969
            // at the top of the right side and 14.9676 at its bottom.
            moveTo(13.3942f, 11.5054f)
            curveTo(14.2635f, 11.5054f, 14.9691f, 12.2111f, 14.969f, 13.0804f)
            lineTo(14.9676f, 23.0401f)
            curveTo(14.9675f, 23.9093f, 14.2616f, 24.6151f, 13.3924f, 24.6151f)
            horizontalLineTo(5.5245f)
            curveTo(4.6552f, 24.6151f, 3.9496f, 23.9093f, 3.9497f, 23.0401f)
            lineTo(3.9511f, 13.0804f)
            curveTo(3.9512f, 12.2111f, 4.6571f, 11.5054f, 5.5263f, 11.5054f)
            horizontalLineTo(13.3942f)
            close()
        }.nodes,
    )
)

/**
 * The left outline's lean reaches −3.3438 (top at 21.4505, bottom at 18.1067). The right outline
 * now leans slightly the other way, with its bottom 0.4179 left of its top. loaderFrame68 repeats
 * this frame swapped.
 */
@Suppress("FunctionName")
private fun loaderFrame29(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // Top y is 11.5164 here and 11.5161 in loaderFrame68's copy, the same 0.0003
            // difference as in loaderFrame26.
            moveTo(31.3992f, 11.5164f)
            curveTo(32.2685f, 11.5164f, 32.7997f, 12.2002f, 32.5847f, 13.0424f)
            lineTo(30.02f, 23.089f)
            curveTo(29.805f, 23.9313f, 28.9247f, 24.6151f, 28.0555f, 24.6151f)
            horizontalLineTo(18.1067f)
            curveTo(17.2375f, 24.6151f, 16.7063f, 23.9313f, 16.9213f, 23.089f)
            lineTo(19.4859f, 13.0424f)
            curveTo(19.7009f, 12.2002f, 20.5812f, 11.5164f, 21.4505f, 11.5164f)
            horizontalLineTo(31.3992f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(13.9857f, 11.5095f)
            curveTo(14.8549f, 11.5095f, 15.5382f, 12.2149f, 15.5105f, 13.0837f)
            lineTo(15.193f, 23.0409f)
            curveTo(15.1653f, 23.9097f, 14.437f, 24.6151f, 13.5678f, 24.6151f)
            horizontalLineTo(4.9133f)
            curveTo(4.0441f, 24.6151f, 3.3608f, 23.9097f, 3.3885f, 23.0409f)
            lineTo(3.706f, 13.0837f)
            curveTo(3.7337f, 12.2149f, 4.462f, 11.5095f, 5.3312f, 11.5095f)
            horizontalLineTo(13.9857f)
            close()
        }.nodes,
    )
)

/**
 * The left outline's lean is −4.2745, now past the rest slant of −4.1344. loaderFrame69 is the
 * swapped copy.
 */
@Suppress("FunctionName")
private fun loaderFrame30(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.2757f, 11.5161f)
            curveTo(33.1449f, 11.5161f, 33.6317f, 12.187f, 33.3621f, 13.0134f)
            lineTo(30.0647f, 23.1176f)
            curveTo(29.7951f, 23.9439f, 28.8703f, 24.6149f, 28.0011f, 24.6149f)
            horizontalLineTo(18.0524f)
            curveTo(17.1831f, 24.6149f, 16.6963f, 23.9439f, 16.966f, 23.1176f)
            lineTo(20.2633f, 13.0134f)
            curveTo(20.533f, 12.187f, 21.4577f, 11.5161f, 22.3269f, 11.5161f)
            horizontalLineTo(32.2757f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The right outline's bottom, 4.3155 to 13.6338, sits 0.769 left of its top, so both
            // outlines now lean in the same direction.
            moveTo(14.4028f, 11.5129f)
            curveTo(15.272f, 11.5129f, 15.9364f, 12.2175f, 15.8855f, 13.0852f)
            lineTo(15.3011f, 23.0427f)
            curveTo(15.2501f, 23.9105f, 14.503f, 24.615f, 13.6338f, 24.615f)
            horizontalLineTo(4.3155f)
            curveTo(3.4463f, 24.615f, 2.7819f, 23.9105f, 2.8328f, 23.0427f)
            lineTo(3.4173f, 13.0852f)
            curveTo(3.4682f, 12.2175f, 4.2153f, 11.5129f, 5.0845f, 11.5129f)
            horizontalLineTo(14.4028f)
            close()
        }.nodes,
    )
)

/**
 * The lean keeps growing: the left outline reaches −4.9179 and the right outline's bottom sits
 * 1.0117 left of its top. loaderFrame70 repeats this frame with 33.7100 written as 33.71, the same
 * float.
 */
@Suppress("FunctionName")
private fun loaderFrame31(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.8407f, 11.5161f)
            curveTo(33.7100f, 11.5161f, 34.1677f, 12.1768f, 33.8621f, 12.9906f)
            lineTo(30.0514f, 23.1404f)
            curveTo(29.7459f, 23.9541f, 28.7921f, 24.6149f, 27.9228f, 24.6149f)
            horizontalLineTo(17.9741f)
            curveTo(17.1048f, 24.6149f, 16.6471f, 23.9541f, 16.9527f, 23.1404f)
            lineTo(20.7634f, 12.9906f)
            curveTo(21.0689f, 12.1768f, 22.0227f, 11.5161f, 22.892f, 11.5161f)
            horizontalLineTo(32.8407f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(14.6502f, 11.5154f)
            curveTo(15.5194f, 11.5154f, 16.1708f, 12.219f, 16.1039f, 13.0857f)
            lineTo(15.3347f, 23.0447f)
            curveTo(15.2678f, 23.9114f, 14.5077f, 24.615f, 13.6384f, 24.615f)
            horizontalLineTo(3.8613f)
            curveTo(2.992f, 24.615f, 2.3406f, 23.9114f, 2.4076f, 23.0447f)
            lineTo(3.1767f, 13.0857f)
            curveTo(3.2437f, 12.219f, 4.0038f, 11.5154f, 4.873f, 11.5154f)
            horizontalLineTo(14.6502f)
            close()
        }.nodes,
    )
)

/**
 * Peak of the slant. The left outline's bottom sits 5.1581 left of its top (17.9346 against
 * 23.0927) and the right outline's bottom 1.1025 left. From here both relax toward the rest pose.
 * loaderFrame71 is the swapped copy.
 */
@Suppress("FunctionName")
private fun loaderFrame32(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(33.0415f, 11.5161f)
            curveTo(33.9107f, 11.5161f, 34.3579f, 12.1728f, 34.0394f, 12.9816f)
            lineTo(30.0354f, 23.1494f)
            curveTo(29.7169f, 23.9582f, 28.7526f, 24.6149f, 27.8833f, 24.6149f)
            horizontalLineTo(17.9346f)
            curveTo(17.0654f, 24.6149f, 16.6182f, 23.9582f, 16.9367f, 23.1494f)
            lineTo(20.9406f, 12.9816f)
            curveTo(21.2591f, 12.1728f, 22.2235f, 11.5161f, 23.0927f, 11.5161f)
            horizontalLineTo(33.0415f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The right outline's sides are lineTo segments with a 0.8383 lean (16.1751 down to
            // 15.3368), so unlike loaderFrame00's square it is not axis-aligned yet.
            moveTo(14.7322f, 11.5161f)
            curveTo(15.6014f, 11.5161f, 16.248f, 12.2194f, 16.1751f, 13.0856f)
            lineTo(15.3368f, 23.0454f)
            curveTo(15.2639f, 23.9116f, 14.4989f, 24.6149f, 13.6297f, 24.6149f)
            horizontalLineTo(3.6809f)
            curveTo(2.8117f, 24.6149f, 2.1651f, 23.9116f, 2.238f, 23.0454f)
            lineTo(3.0763f, 13.0856f)
            curveTo(3.1492f, 12.2194f, 3.9142f, 11.5161f, 4.7834f, 11.5161f)
            horizontalLineTo(14.7322f)
            close()
        }.nodes,
    )
)

/**
 * First relaxing step, with the left outline's lean at −5.0064 and the right outline's bottom
 * 0.9279 left of its top. loaderFrame72 is the swapped copy, with a top y of 11.5161 instead of
 * 11.5164.
 */
@Suppress("FunctionName")
private fun loaderFrame33(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.9152f, 11.5164f)
            curveTo(33.7844f, 11.5164f, 34.2382f, 12.1756f, 33.9279f, 12.9876f)
            lineTo(30.046f, 23.1439f)
            curveTo(29.7357f, 23.9559f, 28.778f, 24.6151f, 27.9087f, 24.6151f)
            horizontalLineTo(17.96f)
            curveTo(17.0907f, 24.6151f, 16.6369f, 23.9559f, 16.9473f, 23.1439f)
            lineTo(20.8291f, 12.9876f)
            curveTo(21.1395f, 12.1756f, 22.0972f, 11.5164f, 22.9664f, 11.5164f)
            horizontalLineTo(32.9152f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The right outline spans y 11.5137 to 24.6151, so its top sits 0.0027 above the left
            // outline's 11.5164.
            moveTo(14.6091f, 11.5137f)
            curveTo(15.4783f, 11.5137f, 16.1342f, 12.2177f, 16.0728f, 13.0847f)
            lineTo(15.3674f, 23.0441f)
            curveTo(15.306f, 23.9112f, 14.5504f, 24.6151f, 13.6811f, 24.6151f)
            horizontalLineTo(3.7324f)
            curveTo(2.8631f, 24.6151f, 2.2072f, 23.9112f, 2.2686f, 23.0441f)
            lineTo(2.974f, 13.0847f)
            curveTo(3.0354f, 12.2177f, 3.7911f, 11.5137f, 4.6603f, 11.5137f)
            horizontalLineTo(14.6091f)
            close()
        }.nodes,
    )
)

/**
 * Here the square-like outline is tagged RIGHT and listed first. The left outline's lean is
 * −4.6452 and the right outline's −0.5115. loaderFrame73 has the same geometry with the tags
 * swapped but lists the slanted outline first.
 */
@Suppress("FunctionName")
private fun loaderFrame34(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The right outline's top edge runs 4.3676 to 14.3164, 9.9488 long, the same as the
            // left outline's top edge.
            moveTo(14.3164f, 11.5071f)
            curveTo(15.1856f, 11.5071f, 15.8638f, 12.2123f, 15.83f, 13.0809f)
            lineTo(15.4413f, 23.0413f)
            curveTo(15.4074f, 23.9098f, 14.6741f, 24.6151f, 13.8049f, 24.6151f)
            horizontalLineTo(3.8561f)
            curveTo(2.9869f, 24.6151f, 2.3086f, 23.9098f, 2.3425f, 23.0413f)
            lineTo(2.7312f, 13.0809f)
            curveTo(2.7651f, 12.2123f, 3.4984f, 11.5071f, 4.3676f, 11.5071f)
            horizontalLineTo(14.3164f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.6162f, 11.5161f)
            curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
            lineTo(30.0724f, 23.1304f)
            curveTo(29.7819f, 23.9497f, 28.8402f, 24.6149f, 27.971f, 24.6149f)
            horizontalLineTo(18.0222f)
            curveTo(17.153f, 24.6149f, 16.6831f, 23.9497f, 16.9737f, 23.1304f)
            lineTo(20.566f, 13.0005f)
            curveTo(20.8566f, 12.1813f, 21.7982f, 11.5161f, 22.6674f, 11.5161f)
            horizontalLineTo(32.6162f)
            close()
        }.nodes,
    )
)

/**
 * The right outline is almost upright, its bottom at 4.0039 against its top at 4.0184, and the
 * left outline's lean of −4.2142 is close to the rest value of −4.1344. loaderFrame74 is the
 * swapped copy.
 */
@Suppress("FunctionName")
private fun loaderFrame35(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(32.2587f, 11.5164f)
            curveTo(33.128f, 11.5164f, 33.6176f, 12.1882f, 33.3514f, 13.0157f)
            lineTo(30.1019f, 23.1158f)
            curveTo(29.8357f, 23.9433f, 28.9138f, 24.6151f, 28.0446f, 24.6151f)
            horizontalLineTo(18.0958f)
            curveTo(17.2266f, 24.6151f, 16.737f, 23.9433f, 17.0032f, 23.1158f)
            lineTo(20.2526f, 13.0157f)
            curveTo(20.5189f, 12.1882f, 21.4408f, 11.5164f, 22.31f, 11.5164f)
            horizontalLineTo(32.2587f)
            close()
        }.nodes,
    ), LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The sides still use lineTo instead of verticalLineTo, so a 0.011 drift remains:
            // 15.5404 at the top and 15.5294 at the bottom.
            moveTo(13.9671f, 11.4993f)
            curveTo(14.8364f, 11.4993f, 15.5414f, 12.205f, 15.5404f, 13.0743f)
            lineTo(15.5294f, 23.04f)
            curveTo(15.5285f, 23.9093f, 14.8219f, 24.615f, 13.9527f, 24.615f)
            horizontalLineTo(4.0039f)
            curveTo(3.1347f, 24.615f, 2.4297f, 23.9093f, 2.4307f, 23.04f)
            lineTo(2.4416f, 13.0743f)
            curveTo(2.4426f, 12.205f, 3.1491f, 11.4993f, 4.0184f, 11.4993f)
            horizontalLineTo(13.9671f)
            close()
        }.nodes,
    )
)

/**
 * Overshoot. The right outline's bottom is now 0.4023 right of its top (4.1271 against 3.7248),
 * and the left outline's lean eases to −3.8529, less than the rest value. loaderFrame75 repeats
 * this frame swapped.
 */
private fun loaderFrame36(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(31.9594f, 11.5161f)
                curveTo(32.8286f, 11.5161f, 33.3352f, 12.1932f, 33.0899f, 13.0271f)
                lineTo(30.1259f, 23.1039f)
                curveTo(29.8806f, 23.9378f, 28.9757f, 24.6149f, 28.1065f, 24.6149f)
                horizontalLineTo(18.1577f)
                curveTo(17.2885f, 24.6149f, 16.7819f, 23.9378f, 17.0272f, 23.1039f)
                lineTo(19.9912f, 13.0271f)
                curveTo(20.2364f, 12.1932f, 21.1414f, 11.5161f, 22.0106f, 11.5161f)
                horizontalLineTo(31.9594f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The right outline's y range starts at 11.4927, 0.0234 above the left outline's
                // 11.5161.
                moveTo(13.6735f, 11.4927f)
                curveTo(14.5427f, 11.4927f, 15.2701f, 12.1981f, 15.2968f, 13.0669f)
                lineTo(15.6025f, 23.0407f)
                curveTo(15.6292f, 23.9095f, 14.945f, 24.6149f, 14.0758f, 24.6149f)
                horizontalLineTo(4.1271f)
                curveTo(3.2578f, 24.6149f, 2.5304f, 23.9095f, 2.5038f, 23.0407f)
                lineTo(2.198f, 13.0669f)
                curveTo(2.1714f, 12.1981f, 2.8555f, 11.4927f, 3.7248f, 11.4927f)
                horizontalLineTo(13.6735f)
                close()
            }.nodes,
        ),
    )

/**
 * Largest overshoot of the settle, with the right outline's lean at +0.5775 and the left outline's
 * at −3.7013. loaderFrame76 is the swapped copy.
 */
private fun loaderFrame37(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // The left outline's top edge starts at 21.885, the furthest left it reaches from
                // loaderFrame31 onward, before moving back right over the next three frames.
                moveTo(31.8337f, 11.5161f)
                curveTo(32.703f, 11.5161f, 33.2168f, 12.1953f, 32.9804f, 13.0318f)
                lineTo(30.1357f, 23.0992f)
                curveTo(29.8994f, 23.9357f, 29.0017f, 24.6149f, 28.1325f, 24.6149f)
                horizontalLineTo(18.1837f)
                curveTo(17.3145f, 24.6149f, 16.8006f, 23.9357f, 17.037f, 23.0992f)
                lineTo(19.8817f, 13.0318f)
                curveTo(20.1181f, 12.1953f, 21.0157f, 11.5161f, 21.885f, 11.5161f)
                horizontalLineTo(31.8337f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(13.5508f, 11.49f)
                curveTo(14.42f, 11.49f, 15.1568f, 12.1951f, 15.195f, 13.0635f)
                lineTo(15.6341f, 23.0415f)
                curveTo(15.6723f, 23.9099f, 14.9975f, 24.615f, 14.1283f, 24.615f)
                horizontalLineTo(4.1795f)
                curveTo(3.3103f, 24.615f, 2.5735f, 23.9099f, 2.5353f, 23.0415f)
                lineTo(2.0963f, 13.0635f)
                curveTo(2.0581f, 12.1951f, 2.7328f, 11.49f, 3.602f, 11.49f)
                horizontalLineTo(13.5508f)
                close()
            }.nodes,
        ),
    )

/**
 * Swinging back, with the right outline's lean at +0.4348 and the left outline's at −3.8374.
 * loaderFrame77 has the same geometry with the tags swapped, but lists the square-like outline
 * first, while this frame lists it second.
 */
private fun loaderFrame38(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(31.97f, 11.5164f)
                curveTo(32.8392f, 11.5164f, 33.3466f, 12.1936f, 33.1022f, 13.0278f)
                lineTo(30.1504f, 23.1036f)
                curveTo(29.906f, 23.9378f, 29.0018f, 24.6151f, 28.1326f, 24.6151f)
                horizontalLineTo(18.1838f)
                curveTo(17.3146f, 24.6151f, 16.8072f, 23.9378f, 17.0516f, 23.1036f)
                lineTo(20.0034f, 13.0278f)
                curveTo(20.2478f, 12.1936f, 21.152f, 11.5164f, 22.0212f, 11.5164f)
                horizontalLineTo(31.97f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(13.6932f, 11.4968f)
                curveTo(14.5624f, 11.4968f, 15.2915f, 12.2022f, 15.3203f, 13.071f)
                lineTo(15.6507f, 23.0409f)
                curveTo(15.6795f, 23.9097f, 14.9972f, 24.615f, 14.1279f, 24.615f)
                horizontalLineTo(4.1792f)
                curveTo(3.3099f, 24.615f, 2.5808f, 23.9097f, 2.552f, 23.0409f)
                lineTo(2.2216f, 13.071f)
                curveTo(2.1928f, 12.2022f, 2.8752f, 11.4968f, 3.7444f, 11.4968f)
                horizontalLineTo(13.6932f)
                close()
            }.nodes,
        ),
    )

/**
 * The right outline's lean is down to +0.1694 and the left outline's is −4.0902, both close to the
 * rest pose. loaderFrame78 repeats this frame swapped.
 */
private fun loaderFrame39(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.2225f, 11.5164f)
                curveTo(33.0918f, 11.5164f, 33.5872f, 12.19f, 33.3281f, 13.0198f)
                lineTo(30.1768f, 23.1117f)
                curveTo(29.9177f, 23.9414f, 29.0016f, 24.6151f, 28.1324f, 24.6151f)
                horizontalLineTo(18.1836f)
                curveTo(17.3144f, 24.6151f, 16.819f, 23.9414f, 17.0781f, 23.1117f)
                lineTo(20.2293f, 13.0198f)
                curveTo(20.4884f, 12.19f, 21.4045f, 11.5164f, 22.2738f, 11.5164f)
                horizontalLineTo(32.2225f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The right outline's sides are nearly vertical again, at 15.554 near the top and
                // 15.6827 near the bottom.
                moveTo(13.9586f, 11.5095f)
                curveTo(14.8278f, 11.5095f, 15.5427f, 12.2152f, 15.554f, 13.0844f)
                lineTo(15.6827f, 23.0402f)
                curveTo(15.6939f, 23.9094f, 14.9973f, 24.6151f, 14.128f, 24.6151f)
                horizontalLineTo(4.1793f)
                curveTo(3.31f, 24.6151f, 2.5952f, 23.9094f, 2.5839f, 23.0402f)
                lineTo(2.4552f, 13.0844f)
                curveTo(2.444f, 12.2152f, 3.1406f, 11.5095f, 4.0099f, 11.5095f)
                horizontalLineTo(13.9586f)
                close()
            }.nodes,
        ),
    )

/**
 * End of the first half. The LEFT outline now has the rest slant (top 22.4101 to 32.3588, lean
 * −4.2263) and the RIGHT outline is the rounded square at about 2.58 to 15.70, so the colours have
 * traded places since loaderFrame00. loaderFrame79 is the swapped copy and leads back into
 * loaderFrame00.
 */
private fun loaderFrame40(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.3588f, 11.5161f)
                curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                lineTo(30.1912f, 23.116f)
                curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                horizontalLineTo(18.1838f)
                curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                lineTo(20.3514f, 13.015f)
                curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                horizontalLineTo(32.3588f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The square keeps lineTo sides with a 0.0199 drift (15.6798 to 15.6997), so it is
                // within about 0.04 of loaderFrame00's square but not identical to it.
                moveTo(14.1017f, 11.5161f)
                curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                lineTo(15.6997f, 23.0399f)
                curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                horizontalLineTo(4.1792f)
                curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                lineTo(2.5811f, 13.0911f)
                curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                horizontalLineTo(14.1017f)
                close()
            }.nodes,
        ),
    )

/**
 * Exact copy of loaderFrame40, holding that pose for one more slot.
 */
private fun loaderFrame41(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.3588f, 11.5161f)
                curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                lineTo(30.1912f, 23.116f)
                curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                horizontalLineTo(18.1838f)
                curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                lineTo(20.3514f, 13.015f)
                curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                horizontalLineTo(32.3588f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.1017f, 11.5161f)
                curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                lineTo(15.6997f, 23.0399f)
                curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                horizontalLineTo(4.1792f)
                curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                lineTo(2.5811f, 13.0911f)
                curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                horizontalLineTo(14.1017f)
                close()
            }.nodes,
        ),
    )

// Same shapes as the previous frame, with the right path listed first.
private fun loaderFrame42(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The square-like outline comes first, with coordinates identical to
                // loaderFrame41's second entry.
                moveTo(14.1017f, 11.5161f)
                curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
                lineTo(15.6997f, 23.0399f)
                curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
                horizontalLineTo(4.1792f)
                curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
                lineTo(2.5811f, 13.0911f)
                curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
                horizontalLineTo(14.1017f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.3588f, 11.5161f)
                curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
                lineTo(30.1912f, 23.116f)
                curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
                horizontalLineTo(18.1838f)
                curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
                lineTo(20.3514f, 13.015f)
                curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
                horizontalLineTo(32.3588f)
                close()
            }.nodes,
        ),
    )

/**
 * Jumps to loaderFrame00's exact coordinates with LEFT and RIGHT exchanged. Against loaderFrame42
 * the outlines move by at most about 0.05 (22.4101 to 22.3572 on the slanted top edge), so the cut
 * is not visible. loaderFrame44 and loaderFrame45 repeat it, giving a three-slot hold.
 */
private fun loaderFrame43(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The RIGHT square uses verticalLineTo again, as loaderFrame00 does, while
                // loaderFrame40 to loaderFrame42 use slightly leaning lineTo sides.
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )

/**
 * Same coordinates and order as loaderFrame43; the second slot of the swapped rest pose.
 */
private fun loaderFrame44(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )

// Path data for a group of loader frames, one function per frame,
// where each function returns the path entries for that frame.

private fun loaderFrame55(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			// loaderFrame55 is loaderFrame16 with the tags swapped: the largest squash size,
			// 14.0234 tall, with the rounded square now filled with rightColor.
			moveTo(13.8128f, 11.0586f)
			curveTo(14.7434f, 11.0586f, 15.499f, 11.8142f, 15.499f, 12.7448f)
			verticalLineTo(23.3958f)
			curveTo(15.499f, 24.3264f, 14.7434f, 25.082f, 13.8128f, 25.082f)
			horizontalLineTo(3.1618f)
			curveTo(2.2312f, 25.082f, 1.4756f, 24.3264f, 1.4756f, 23.3958f)
			verticalLineTo(12.7448f)
			curveTo(1.4756f, 11.8142f, 2.2312f, 11.0586f, 3.1618f, 11.0586f)
			horizontalLineTo(13.8128f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			// The slanted outline is tagged with the bare LEFT import instead of
			// LoaderPathType.LEFT; both name the same value, as the imports at the top show.
			moveTo(33.3163f, 11.0586f)
			curveTo(34.2469f, 11.0586f, 34.7751f, 11.7791f, 34.495f, 12.6666f)
			lineTo(31.0838f, 23.474f)
			curveTo(30.8037f, 24.3614f, 29.8207f, 25.082f, 28.8901f, 25.082f)
			horizontalLineTo(18.2391f)
			curveTo(17.3085f, 25.082f, 16.7803f, 24.3614f, 17.0604f, 23.474f)
			lineTo(20.4716f, 12.6666f)
			curveTo(20.7517f, 11.7791f, 21.7347f, 11.0586f, 22.6653f, 11.0586f)
			horizontalLineTo(33.3163f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame17's geometry with the tags swapped. The square, now RIGHT, begins to lean, and the
 * LEFT outline starts to slide right.
 */
private fun loaderFrame56(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(13.9017f, 10.9976f)
			curveTo(14.8405f, 10.9976f, 15.6086f, 11.7598f, 15.6159f, 12.6985f)
			lineTo(15.6995f, 23.4433f)
			curveTo(15.7068f, 24.382f, 14.9505f, 25.1442f, 14.0118f, 25.1442f)
			horizontalLineTo(3.2671f)
			curveTo(2.3283f, 25.1442f, 1.5602f, 24.382f, 1.5529f, 23.4433f)
			lineTo(1.4693f, 12.6985f)
			curveTo(1.462f, 11.7598f, 2.2183f, 10.9976f, 3.1571f, 10.9976f)
			horizontalLineTo(13.9017f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			// The LEFT outline's bottom edge starts at 18.4535, 0.2144 right of loaderFrame55's
			// 18.2391.
			moveTo(33.1489f, 10.9976f)
			curveTo(34.0877f, 10.9976f, 34.6328f, 11.7282f, 34.3655f, 12.6281f)
			lineTo(31.1315f, 23.5136f)
			curveTo(30.8642f, 24.4136f, 29.8849f, 25.1442f, 28.9461f, 25.1442f)
			horizontalLineTo(18.4535f)
			curveTo(17.5147f, 25.1442f, 16.9696f, 24.4136f, 17.2369f, 23.5136f)
			lineTo(20.4709f, 12.6281f)
			curveTo(20.7382f, 11.7282f, 21.7175f, 10.9976f, 22.6563f, 10.9976f)
			horizontalLineTo(33.1489f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame18 with the tags swapped; the RIGHT outline's bottom edge sits 0.3915 right of its
 * top.
 */
private fun loaderFrame57(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(14.492f, 11.0361f)
			curveTo(15.4257f, 11.0361f, 16.2048f, 11.7939f, 16.2307f, 12.7271f)
			lineTo(16.5281f, 23.4141f)
			curveTo(16.5541f, 24.3473f, 15.8171f, 25.1051f, 14.8835f, 25.1051f)
			horizontalLineTo(4.1979f)
			curveTo(3.2643f, 25.1051f, 2.4851f, 24.3473f, 2.4592f, 23.4141f)
			lineTo(2.1618f, 12.7271f)
			curveTo(2.1358f, 11.7939f, 2.8728f, 11.0361f, 3.8064f, 11.0361f)
			horizontalLineTo(14.492f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			moveTo(32.5838f, 11.0361f)
			curveTo(33.5174f, 11.0361f, 34.0901f, 11.7711f, 33.8618f, 12.6764f)
			lineTo(31.141f, 23.4648f)
			curveTo(30.9127f, 24.3701f, 29.9692f, 25.1051f, 29.0356f, 25.1051f)
			horizontalLineTo(19.2075f)
			curveTo(18.2739f, 25.1051f, 17.7012f, 24.3701f, 17.9296f, 23.4648f)
			lineTo(20.6504f, 12.6764f)
			curveTo(20.8787f, 11.7711f, 21.8221f, 11.0361f, 22.7557f, 11.0361f)
			horizontalLineTo(32.5838f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame19 with the tags swapped, both outlines spanning y 11.1321 to 25.0069.
 */
private fun loaderFrame58(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(15.6533f, 11.1321f)
			curveTo(16.574f, 11.1321f, 17.3628f, 11.8785f, 17.4136f, 12.7979f)
			lineTo(17.9958f, 23.3412f)
			curveTo(18.0465f, 24.2605f, 17.3402f, 25.0069f, 16.4194f, 25.0069f)
			horizontalLineTo(5.8812f)
			curveTo(4.9605f, 25.0069f, 4.1717f, 24.2605f, 4.1209f, 23.3412f)
			lineTo(3.5387f, 12.7979f)
			curveTo(3.4879f, 11.8785f, 4.1943f, 11.1321f, 5.115f, 11.1321f)
			horizontalLineTo(15.6533f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			// The LEFT outline's top edge begins at 23.2053, further right than in loaderFrame57,
			// as it narrows and moves.
			moveTo(32.0743f, 11.1321f)
			curveTo(32.995f, 11.1321f, 33.6027f, 11.8665f, 33.4305f, 12.771f)
			lineTo(31.4125f, 23.3681f)
			curveTo(31.2403f, 24.2726f, 30.3529f, 25.0069f, 29.4321f, 25.0069f)
			horizontalLineTo(20.5632f)
			curveTo(19.6424f, 25.0069f, 19.0347f, 24.2726f, 19.2069f, 23.3681f)
			lineTo(21.2249f, 12.771f)
			curveTo(21.3971f, 11.8665f, 22.2846f, 11.1321f, 23.2053f, 11.1321f)
			horizontalLineTo(32.0743f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame20 with the tags swapped; the RIGHT outline's top edge runs 6.8376 to 17.1843.
 */
private fun loaderFrame59(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(17.1843f, 11.2568f)
			curveTo(18.0884f, 11.2568f, 18.8846f, 11.9882f, 18.9612f, 12.8889f)
			lineTo(19.8423f, 23.2474f)
			curveTo(19.9189f, 24.1482f, 19.2471f, 24.8795f, 18.3431f, 24.8795f)
			horizontalLineTo(7.9964f)
			curveTo(7.0924f, 24.8795f, 6.2962f, 24.1482f, 6.2196f, 23.2474f)
			lineTo(5.3385f, 12.8889f)
			curveTo(5.2618f, 11.9882f, 5.9336f, 11.2568f, 6.8376f, 11.2568f)
			horizontalLineTo(17.1843f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			moveTo(31.6925f, 11.2568f)
			curveTo(32.5965f, 11.2568f, 33.2451f, 11.9858f, 33.1399f, 12.8837f)
			lineTo(31.9255f, 23.2527f)
			curveTo(31.8203f, 24.1505f, 31.001f, 24.8795f, 30.097f, 24.8795f)
			horizontalLineTo(22.3488f)
			curveTo(21.4448f, 24.8795f, 20.7962f, 24.1505f, 20.9013f, 23.2527f)
			lineTo(22.1157f, 12.8837f)
			curveTo(22.2209f, 11.9858f, 23.0403f, 11.2568f, 23.9443f, 11.2568f)
			horizontalLineTo(31.6925f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame21 with the tags swapped. The LEFT outline is almost upright, with its bottom 0.483
 * left of its top.
 */
private fun loaderFrame60(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(18.9088f, 11.3818f)
			curveTo(19.796f, 11.3818f, 20.5969f, 12.0977f, 20.6961f, 12.9794f)
			lineTo(21.8404f, 23.1548f)
			curveTo(21.9395f, 24.0365f, 21.2996f, 24.7524f, 20.4123f, 24.7524f)
			horizontalLineTo(10.2572f)
			curveTo(9.3699f, 24.7524f, 8.569f, 24.0365f, 8.4698f, 23.1548f)
			lineTo(7.3256f, 12.9794f)
			curveTo(7.2264f, 12.0977f, 7.8663f, 11.3818f, 8.7536f, 11.3818f)
			horizontalLineTo(18.9088f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			moveTo(31.4826f, 11.3818f)
			curveTo(32.3699f, 11.3818f, 33.0643f, 12.1018f, 33.0323f, 12.9885f)
			lineTo(32.6653f, 23.1457f)
			curveTo(32.6333f, 24.0324f, 31.8869f, 24.7524f, 30.9996f, 24.7524f)
			horizontalLineTo(24.4355f)
			curveTo(23.5482f, 24.7524f, 22.8538f, 24.0324f, 22.8858f, 23.1457f)
			lineTo(23.2528f, 12.9885f)
			curveTo(23.2848f, 12.1018f, 24.0312f, 11.3818f, 24.9185f, 11.3818f)
			horizontalLineTo(31.4826f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame22 with the tags swapped. The LEFT outline has tipped to lean the same way as RIGHT,
 * with its bottom 0.639 right of its top.
 */
private fun loaderFrame61(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(20.6859f, 11.4778f)
			curveTo(21.5603f, 11.4778f, 22.3634f, 12.1816f, 22.4783f, 13.0484f)
			lineTo(23.808f, 23.0836f)
			curveTo(23.9228f, 23.9504f, 23.3061f, 24.6542f, 22.4317f, 24.6542f)
			horizontalLineTo(12.424f)
			curveTo(11.5496f, 24.6542f, 10.7464f, 23.9504f, 10.6315f, 23.0836f)
			lineTo(9.3019f, 13.0484f)
			curveTo(9.187f, 12.1816f, 9.8037f, 11.4778f, 10.6781f, 11.4778f)
			horizontalLineTo(20.6859f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			moveTo(31.4913f, 11.4778f)
			curveTo(32.3657f, 11.4778f, 33.1101f, 12.1869f, 33.1524f, 13.0603f)
			lineTo(33.638f, 23.0718f)
			curveTo(33.6804f, 23.9451f, 33.0048f, 24.6542f, 32.1304f, 24.6542f)
			horizontalLineTo(26.733f)
			curveTo(25.8586f, 24.6542f, 25.1143f, 23.9451f, 25.0719f, 23.0718f)
			lineTo(24.5864f, 13.0603f)
			curveTo(24.544f, 12.1869f, 25.2196f, 11.4778f, 26.094f, 11.4778f)
			horizontalLineTo(31.4913f)
			close()
		}.nodes
	)
)

/**
 * loaderFrame23 with the tags swapped and the entries listed by x, smallest first. A new LEFT
 * outline enters near x 1.1, the RIGHT outline slides through the middle, and the narrow LEFT
 * outline leaves at the right. For this slot, two entries take leftColor.
 */
private fun loaderFrame62(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		LEFT, PathBuilder().apply {
			moveTo(7.5622f, 11.49f)
			curveTo(8.4314f, 11.49f, 9.2192f, 12.191f, 9.3202f, 13.0543f)
			lineTo(10.4898f, 23.0507f)
			curveTo(10.5908f, 23.914f, 9.9671f, 24.615f, 9.0978f, 24.615f)
			horizontalLineTo(4.1366f)
			curveTo(3.2673f, 24.615f, 2.4795f, 23.914f, 2.3785f, 23.0507f)
			lineTo(1.209f, 13.0543f)
			curveTo(1.108f, 12.191f, 1.7317f, 11.49f, 2.6009f, 11.49f)
			horizontalLineTo(7.5622f)
			close()
		}.nodes
	),
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			moveTo(22.4198f, 11.5161f)
			curveTo(23.2891f, 11.5161f, 24.0929f, 12.215f, 24.2136f, 13.0758f)
			lineTo(25.6135f, 23.0551f)
			curveTo(25.7343f, 23.9159f, 25.1266f, 24.6149f, 24.2573f, 24.6149f)
			horizontalLineTo(14.3086f)
			curveTo(13.4394f, 24.6149f, 12.6356f, 23.9159f, 12.5148f, 23.0551f)
			lineTo(11.1149f, 13.0758f)
			curveTo(10.9941f, 12.215f, 11.6019f, 11.5161f, 12.4711f, 11.5161f)
			horizontalLineTo(22.4198f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			// This outline reaches x 35.0113 at its lower right control point, as in
			// loaderFrame23, just inside the 36-unit viewport.
			moveTo(31.864f, 11.5161f)
			curveTo(32.7332f, 11.5161f, 33.5278f, 12.2163f, 33.6372f, 13.0786f)
			lineTo(34.902f, 23.0524f)
			curveTo(35.0113f, 23.9147f, 34.3943f, 24.6149f, 33.5251f, 24.6149f)
			horizontalLineTo(29.1452f)
			curveTo(28.276f, 24.6149f, 27.4815f, 23.9147f, 27.3721f, 23.0524f)
			lineTo(26.1073f, 13.0786f)
			curveTo(25.9979f, 12.2163f, 26.6149f, 11.5161f, 27.4841f, 11.5161f)
			horizontalLineTo(31.864f)
			close()
		}.nodes
	)
)

/**
 * Unlike loaderFrame62, RIGHT comes first here and there is a single LEFT. That LEFT lies at x 2.5 to
 * 12.1, left of RIGHT.
 */
private fun loaderFrame63(): Array<LoaderPathData?> = arrayOf(
	LoaderPathData(
		RIGHT, PathBuilder().apply {
			// The RIGHT outline's top edge runs 14.1675 to 24.1162, with its bottom 1.5972 to the
			// right, as in loaderFrame24.
			moveTo(24.1162f, 11.5161f)
			curveTo(24.9855f, 11.5161f, 25.7766f, 12.2167f, 25.8819f, 13.0795f)
			lineTo(27.0979f, 23.0514f)
			curveTo(27.2031f, 23.9143f, 26.5827f, 24.6149f, 25.7135f, 24.6149f)
			horizontalLineTo(15.7647f)
			curveTo(14.8955f, 24.6149f, 14.1043f, 23.9143f, 13.9991f, 23.0514f)
			lineTo(12.7831f, 13.0795f)
			curveTo(12.6779f, 12.2167f, 13.2982f, 11.5161f, 14.1675f, 11.5161f)
			horizontalLineTo(24.1162f)
			close()
		}.nodes
	),
	LoaderPathData(
		LEFT, PathBuilder().apply {
			// Its y values (11.4907 and 24.6148) are 0.0003 off loaderFrame24's 11.491 and 24.6151
			// for the same outline.
			moveTo(9.141f, 11.4907f)
			curveTo(10.0102f, 11.4907f, 10.7932f, 12.1922f, 10.8884f, 13.0563f)
			lineTo(11.9888f, 23.0493f)
			curveTo(12.084f, 23.9133f, 11.4554f, 24.6148f, 10.5862f, 24.6148f)
			horizontalLineTo(5.454f)
			curveTo(4.5848f, 24.6148f, 3.8018f, 23.9133f, 3.7066f, 23.0493f)
			lineTo(2.6062f, 13.0563f)
			curveTo(2.5111f, 12.1922f, 3.1396f, 11.4907f, 4.0088f, 11.4907f)
			horizontalLineTo(9.141f)
			close()
		}.nodes
	)
)

// Each function builds one loader frame: a right-hand path and a left-hand path.
private fun loaderFrame64(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    // arrayOfNulls gives two null slots, and also fills both of them before the array is returned,
    // so no slot stays null when the painter's forEach reads it. This frame is loaderFrame25 with
    // the tags swapped.
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(25.7973f, 11.5161f)
            curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f)
            lineTo(28.2119f, 23.044f)
            curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f)
            horizontalLineTo(16.8026f)
            curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f)
            lineTo(14.388f, 13.087f)
            curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f)
            horizontalLineTo(25.7973f)
            close()
    }.nodes)
    // Index 1 holds the LEFT outline, the small one at about x 3.4 to 13.2 that is growing into
    // the square.
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(10.5041f, 11.4932f)
            curveTo(11.3733f, 11.4932f, 12.1435f, 12.196f, 12.2228f, 13.0616f)
            lineTo(13.138f, 23.0464f)
            curveTo(13.2174f, 23.912f, 12.576f, 24.6149f, 11.7068f, 24.6149f)
            horizontalLineTo(6.1162f)
            curveTo(5.247f, 24.6149f, 4.4768f, 23.912f, 4.3974f, 23.0464f)
            lineTo(3.4822f, 13.0616f)
            curveTo(3.4029f, 12.196f, 4.0442f, 11.4932f, 4.9135f, 11.4932f)
            horizontalLineTo(10.5041f)
            close()
    }.nodes)
}

/**
 * loaderFrame26 with the tags swapped; the RIGHT outline is almost upright here.
 */
private fun loaderFrame65(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        // Top y is 11.5161 here, against 11.5164 for the same outline in loaderFrame26.
        moveTo(27.4135f, 11.5161f)
            curveTo(28.2828f, 11.5161f, 28.9898f, 12.2219f, 28.9913f, 13.0911f)
            lineTo(29.0089f, 23.0399f)
            curveTo(29.0104f, 23.9091f, 28.3059f, 24.6149f, 27.4367f, 24.6149f)
            horizontalLineTo(17.4879f)
            curveTo(16.6187f, 24.6149f, 15.9117f, 23.9091f, 15.9101f, 23.0399f)
            lineTo(15.8926f, 13.0911f)
            curveTo(15.891f, 12.2219f, 16.5956f, 11.5161f, 17.4648f, 11.5161f)
            horizontalLineTo(27.4135f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(11.6615f, 11.4968f)
            curveTo(12.5308f, 11.4968f, 13.2822f, 12.2011f, 13.3386f, 13.0685f)
            lineTo(13.9863f, 23.0433f)
            curveTo(14.0426f, 23.9107f, 13.3826f, 24.615f, 12.5133f, 24.615f)
            horizontalLineTo(6.2593f)
            curveTo(5.39f, 24.615f, 4.6385f, 23.9107f, 4.5822f, 23.0433f)
            lineTo(3.9345f, 13.0685f)
            curveTo(3.8782f, 12.2011f, 4.5382f, 11.4968f, 5.4075f, 11.4968f)
            horizontalLineTo(11.6615f)
            close()
    }.nodes)
}

/**
 * loaderFrame27 with the tags swapped. RIGHT now slants, with its bottom 1.0801 left of its top.
 */
private fun loaderFrame66(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(28.9182f, 11.5161f)
            curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f)
            lineTo(29.5426f, 23.0452f)
            curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f)
            horizontalLineTo(17.8894f)
            curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f)
            lineTo(17.265f, 13.0858f)
            curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f)
            horizontalLineTo(28.9182f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(12.6221f, 11.501f)
            curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f)
            lineTo(14.5807f, 23.0409f)
            curveTo(14.6095f, 23.9097f, 13.9272f, 24.615f, 13.058f, 24.615f)
            horizontalLineTo(6.0175f)
            curveTo(5.1483f, 24.615f, 4.4191f, 23.9097f, 4.3902f, 23.0409f)
            lineTo(4.059f, 13.0751f)
            curveTo(4.0301f, 12.2063f, 4.7124f, 11.501f, 5.5817f, 11.501f)
            horizontalLineTo(12.6221f)
            close()
    }.nodes)
}

/**
 * loaderFrame28 with the tags swapped; the LEFT outline's sides are upright to within 0.0018.
 */
private fun loaderFrame67(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(30.2634f, 11.5161f)
            curveTo(31.1327f, 11.5161f, 31.7194f, 12.2118f, 31.5729f, 13.0686f)
            lineTo(29.8634f, 23.0624f)
            curveTo(29.7168f, 23.9192f, 28.8921f, 24.6149f, 28.0228f, 24.6149f)
            horizontalLineTo(18.0741f)
            curveTo(17.2048f, 24.6149f, 16.6181f, 23.9192f, 16.7646f, 23.0624f)
            lineTo(18.4741f, 13.0686f)
            curveTo(18.6207f, 12.2118f, 19.4454f, 11.5161f, 20.3147f, 11.5161f)
            horizontalLineTo(30.2634f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(13.3942f, 11.5054f)
            curveTo(14.2635f, 11.5054f, 14.9691f, 12.2111f, 14.969f, 13.0804f)
            lineTo(14.9676f, 23.0401f)
            curveTo(14.9675f, 23.9093f, 14.2616f, 24.6151f, 13.3924f, 24.6151f)
            horizontalLineTo(5.5245f)
            curveTo(4.6552f, 24.6151f, 3.9496f, 23.9093f, 3.9497f, 23.0401f)
            lineTo(3.9511f, 13.0804f)
            curveTo(3.9512f, 12.2111f, 4.6571f, 11.5054f, 5.5263f, 11.5054f)
            horizontalLineTo(13.3942f)
            close()
    }.nodes)
}

/**
 * loaderFrame29 with the tags swapped; its y values differ from loaderFrame29's by up to 0.0003.
 */
private fun loaderFrame68(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(31.3992f, 11.5161f)
            curveTo(32.2685f, 11.5161f, 32.7997f, 12.1999f, 32.5847f, 13.0422f)
            lineTo(30.02f, 23.0888f)
            curveTo(29.805f, 23.931f, 28.9247f, 24.6149f, 28.0555f, 24.6149f)
            horizontalLineTo(18.1067f)
            curveTo(17.2375f, 24.6149f, 16.7063f, 23.931f, 16.9213f, 23.0888f)
            lineTo(19.4859f, 13.0422f)
            curveTo(19.7009f, 12.1999f, 20.5812f, 11.5161f, 21.4505f, 11.5161f)
            horizontalLineTo(31.3992f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(13.9857f, 11.5093f)
            curveTo(14.8549f, 11.5093f, 15.5382f, 12.2147f, 15.5105f, 13.0835f)
            lineTo(15.193f, 23.0406f)
            curveTo(15.1653f, 23.9094f, 14.437f, 24.6148f, 13.5678f, 24.6148f)
            horizontalLineTo(4.9133f)
            curveTo(4.0441f, 24.6148f, 3.3608f, 23.9094f, 3.3885f, 23.0406f)
            lineTo(3.706f, 13.0835f)
            curveTo(3.7337f, 12.2147f, 4.462f, 11.5093f, 5.3312f, 11.5093f)
            horizontalLineTo(13.9857f)
            close()
    }.nodes)
}

/**
 * loaderFrame30 with the tags swapped; the RIGHT outline's lean of −4.2745 passes the rest slant.
 */
private fun loaderFrame69(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(32.2757f, 11.5161f)
            curveTo(33.1449f, 11.5161f, 33.6317f, 12.187f, 33.3621f, 13.0134f)
            lineTo(30.0647f, 23.1176f)
            curveTo(29.7951f, 23.9439f, 28.8703f, 24.6149f, 28.0011f, 24.6149f)
            horizontalLineTo(18.0524f)
            curveTo(17.1831f, 24.6149f, 16.6963f, 23.9439f, 16.966f, 23.1176f)
            lineTo(20.2633f, 13.0134f)
            curveTo(20.533f, 12.187f, 21.4577f, 11.5161f, 22.3269f, 11.5161f)
            horizontalLineTo(32.2757f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(14.4028f, 11.5129f)
            curveTo(15.272f, 11.5129f, 15.9364f, 12.2175f, 15.8855f, 13.0852f)
            lineTo(15.3011f, 23.0427f)
            curveTo(15.2501f, 23.9105f, 14.503f, 24.615f, 13.6338f, 24.615f)
            horizontalLineTo(4.3155f)
            curveTo(3.4463f, 24.615f, 2.7819f, 23.9105f, 2.8328f, 23.0427f)
            lineTo(3.4173f, 13.0852f)
            curveTo(3.4682f, 12.2175f, 4.2153f, 11.5129f, 5.0845f, 11.5129f)
            horizontalLineTo(14.4028f)
            close()
    }.nodes)
}

/**
 * loaderFrame31 with the tags swapped; the LEFT outline's top edge runs 4.873 to 14.6502.
 */
private fun loaderFrame70(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(32.8407f, 11.5161f)
            curveTo(33.71f, 11.5161f, 34.1677f, 12.1768f, 33.8621f, 12.9906f)
            lineTo(30.0514f, 23.1404f)
            curveTo(29.7459f, 23.9541f, 28.7921f, 24.6149f, 27.9228f, 24.6149f)
            horizontalLineTo(17.9741f)
            curveTo(17.1048f, 24.6149f, 16.6471f, 23.9541f, 16.9527f, 23.1404f)
            lineTo(20.7634f, 12.9906f)
            curveTo(21.0689f, 12.1768f, 22.0227f, 11.5161f, 22.892f, 11.5161f)
            horizontalLineTo(32.8407f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(14.6502f, 11.5154f)
            curveTo(15.5194f, 11.5154f, 16.1708f, 12.219f, 16.1039f, 13.0857f)
            lineTo(15.3347f, 23.0447f)
            curveTo(15.2678f, 23.9114f, 14.5077f, 24.615f, 13.6384f, 24.615f)
            horizontalLineTo(3.8613f)
            curveTo(2.992f, 24.615f, 2.3406f, 23.9114f, 2.4076f, 23.0447f)
            lineTo(3.1767f, 13.0857f)
            curveTo(3.2437f, 12.219f, 4.0038f, 11.5154f, 4.873f, 11.5154f)
            horizontalLineTo(14.6502f)
            close()
    }.nodes)
}

/**
 * loaderFrame32 with the tags swapped: the peak slant, with RIGHT's bottom 5.1581 left of its top.
 */
private fun loaderFrame71(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(33.0415f, 11.5161f)
            curveTo(33.9107f, 11.5161f, 34.3579f, 12.1728f, 34.0394f, 12.9816f)
            lineTo(30.0354f, 23.1494f)
            curveTo(29.7169f, 23.9582f, 28.7526f, 24.6149f, 27.8833f, 24.6149f)
            horizontalLineTo(17.9346f)
            curveTo(17.0654f, 24.6149f, 16.6182f, 23.9582f, 16.9367f, 23.1494f)
            lineTo(20.9406f, 12.9816f)
            curveTo(21.2591f, 12.1728f, 22.2235f, 11.5161f, 23.0927f, 11.5161f)
            horizontalLineTo(33.0415f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(14.7322f, 11.5161f)
            curveTo(15.6014f, 11.5161f, 16.248f, 12.2194f, 16.1751f, 13.0856f)
            lineTo(15.3368f, 23.0454f)
            curveTo(15.2639f, 23.9116f, 14.4989f, 24.6149f, 13.6297f, 24.6149f)
            horizontalLineTo(3.6809f)
            curveTo(2.8117f, 24.6149f, 2.1651f, 23.9116f, 2.238f, 23.0454f)
            lineTo(3.0763f, 13.0856f)
            curveTo(3.1492f, 12.2194f, 3.9142f, 11.5161f, 4.7834f, 11.5161f)
            horizontalLineTo(14.7322f)
            close()
    }.nodes)
}

/**
 * loaderFrame33 with the tags swapped, relaxing from the peak; its y values differ from
 * loaderFrame33's by up to 0.0003.
 */
private fun loaderFrame72(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        moveTo(32.9152f, 11.5161f)
            curveTo(33.7844f, 11.5161f, 34.2382f, 12.1754f, 33.9279f, 12.9873f)
            lineTo(30.046f, 23.1437f)
            curveTo(29.7357f, 23.9556f, 28.778f, 24.6149f, 27.9087f, 24.6149f)
            horizontalLineTo(17.96f)
            curveTo(17.0907f, 24.6149f, 16.6369f, 23.9556f, 16.9473f, 23.1437f)
            lineTo(20.8291f, 12.9873f)
            curveTo(21.1395f, 12.1754f, 22.0972f, 11.5161f, 22.9664f, 11.5161f)
            horizontalLineTo(32.9152f)
            close()
    }.nodes)
    it[1] = LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply {
        moveTo(14.6091f, 11.5137f)
            curveTo(15.4783f, 11.5137f, 16.1342f, 12.2177f, 16.0728f, 13.0847f)
            lineTo(15.3674f, 23.0441f)
            curveTo(15.306f, 23.9112f, 14.5504f, 24.6151f, 13.6811f, 24.6151f)
            horizontalLineTo(3.7324f)
            curveTo(2.8631f, 24.6151f, 2.2072f, 23.9112f, 2.2686f, 23.0441f)
            lineTo(2.974f, 13.0847f)
            curveTo(3.0354f, 12.2177f, 3.7911f, 11.5137f, 4.6603f, 11.5137f)
            horizontalLineTo(14.6091f)
            close()
    }.nodes)
}

/**
 * Builds a 36 × 36 dp vector Painter that shows the frame for the current animation value. style
 * chooses the two fill colours. transition supplies the clock, and passing the same
 * InfiniteTransition to several painters drives all their frame animations from that one
 * transition. The caller gets a plain Painter, so it can be used anywhere a Painter is taken.
 */
@Composable
fun rememberLoaderPainter(
    style: LoaderStyle = LoaderStyle.onLight,
    transition: InfiniteTransition = rememberInfiniteTransition(label = "LoaderPainterTransition")
): Painter {
    // 36 dp with a 36-unit viewport, so at the default size one path unit is one dp. The frames
    // keep x between about 1.1 and 35.0 and y between about 11.0 and 25.1, inside the viewport, so
    // no outline is clipped.
    val dimension = 36f.dp

    // rememberVectorPainter remembers the vector for these size arguments. The trailing lambda is
    // its content and receives the viewport width and height; they are ignored here because the
    // viewport is fixed at 36.
    return rememberVectorPainter(
        defaultWidth = dimension,
        defaultHeight = dimension,
        viewportWidth = dimension.value,
        viewportHeight = dimension.value
    ) { _, _ ->

        // Cycles linearly through all frame indices, restarting after the last one.
        val animation = transition.animateFloat(
            initialValue = 0f,
            targetValue = getLoaderFrames().size.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = LOADER_ANIMATION_DURATION, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "LoaderPathAnimation"
        )

        // Colours are read from style each time the content runs, so every Path in a frame takes
        // its brush from the same LoaderColors.
        val colors = style.colors
        // toInt truncates, and the value stays between 0 and size, so capping at size - 1 keeps
        // the index in range. A value of 5.9 draws frame 5. Each frame holds for about 1333 / size ms.
        getLoaderFrames()[animation.value.toInt().coerceAtMost(getLoaderFrames().size - 1)].forEach { data ->
            Path(data.pathData, fill = data.fill(colors))
        }
    }
}

/**
 * loaderFrame34 with the tags swapped. This frame lists the slanted outline first, while
 * loaderFrame34 lists the square-like one first; since the outlines do not overlap, the order
 * makes no visible difference.
 */
private fun loaderFrame73(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.6162f, 11.5161f)
            curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
            lineTo(30.0724f, 23.1304f)
            curveTo(29.7819f, 23.9497f, 28.8402f, 24.6149f, 27.971f, 24.6149f)
            horizontalLineTo(18.0222f)
            curveTo(17.153f, 24.6149f, 16.6831f, 23.9497f, 16.9737f, 23.1304f)
            lineTo(20.566f, 13.0005f)
            curveTo(20.8566f, 12.1813f, 21.7982f, 11.5161f, 22.6674f, 11.5161f)
            horizontalLineTo(32.6162f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The LEFT outline's y range, 11.5068 to 24.6148, differs from loaderFrame34's 11.5071
            // to 24.6151 by 0.0003.
            moveTo(14.3164f, 11.5068f)
            curveTo(15.1856f, 11.5068f, 15.8638f, 12.2121f, 15.83f, 13.0806f)
            lineTo(15.4413f, 23.041f)
            curveTo(15.4074f, 23.9096f, 14.6741f, 24.6148f, 13.8049f, 24.6148f)
            horizontalLineTo(3.8561f)
            curveTo(2.9869f, 24.6148f, 2.3086f, 23.9096f, 2.3425f, 23.041f)
            lineTo(2.7312f, 13.0806f)
            curveTo(2.7651f, 12.2121f, 3.4984f, 11.5068f, 4.3676f, 11.5068f)
            horizontalLineTo(14.3164f)
            close()
        }.nodes
    )
)

/**
 * loaderFrame35 with the tags swapped. LEFT is almost upright, with its bottom 0.0145 left of its
 * top.
 */
private fun loaderFrame74(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.2587f, 11.5161f)
            curveTo(33.128f, 11.5161f, 33.6176f, 12.188f, 33.3514f, 13.0154f)
            lineTo(30.1019f, 23.1155f)
            curveTo(29.8357f, 23.943f, 28.9138f, 24.6149f, 28.0446f, 24.6149f)
            horizontalLineTo(18.0958f)
            curveTo(17.2266f, 24.6149f, 16.737f, 23.943f, 17.0032f, 23.1155f)
            lineTo(20.2526f, 13.0154f)
            curveTo(20.5189f, 12.188f, 21.4408f, 11.5161f, 22.31f, 11.5161f)
            horizontalLineTo(32.2587f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(13.9671f, 11.4993f)
            curveTo(14.8364f, 11.4993f, 15.5414f, 12.205f, 15.5404f, 13.0743f)
            lineTo(15.5294f, 23.04f)
            curveTo(15.5285f, 23.9093f, 14.8219f, 24.615f, 13.9527f, 24.615f)
            horizontalLineTo(4.0039f)
            curveTo(3.1347f, 24.615f, 2.4297f, 23.9093f, 2.4307f, 23.04f)
            lineTo(2.4416f, 13.0743f)
            curveTo(2.4426f, 12.205f, 3.1491f, 11.4993f, 4.0184f, 11.4993f)
            horizontalLineTo(13.9671f)
            close()
        }.nodes
    )
)

/**
 * loaderFrame36 with the tags swapped. The LEFT outline overshoots, with its bottom 0.4023 right
 * of its top.
 */
private fun loaderFrame75(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(31.9594f, 11.5164f)
            curveTo(32.8286f, 11.5164f, 33.3352f, 12.1934f, 33.0899f, 13.0273f)
            lineTo(30.1259f, 23.1041f)
            curveTo(29.8806f, 23.938f, 28.9757f, 24.6151f, 28.1065f, 24.6151f)
            horizontalLineTo(18.1577f)
            curveTo(17.2885f, 24.6151f, 16.7819f, 23.938f, 17.0272f, 23.1041f)
            lineTo(19.9912f, 13.0273f)
            curveTo(20.2364f, 12.1934f, 21.1414f, 11.5164f, 22.0106f, 11.5164f)
            horizontalLineTo(31.9594f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(13.6735f, 11.4927f)
            curveTo(14.5427f, 11.4927f, 15.2701f, 12.1981f, 15.2968f, 13.0669f)
            lineTo(15.6025f, 23.0407f)
            curveTo(15.6292f, 23.9095f, 14.945f, 24.6149f, 14.0758f, 24.6149f)
            horizontalLineTo(4.1271f)
            curveTo(3.2578f, 24.6149f, 2.5304f, 23.9095f, 2.5038f, 23.0407f)
            lineTo(2.198f, 13.0669f)
            curveTo(2.1714f, 12.1981f, 2.8555f, 11.4927f, 3.7248f, 11.4927f)
            horizontalLineTo(13.6735f)
            close()
        }.nodes
    )
)

/**
 * loaderFrame37 with the tags swapped, the largest overshoot of the settle, with the LEFT
 * outline's lean at +0.5775.
 */
private fun loaderFrame76(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(31.8337f, 11.5161f)
            curveTo(32.703f, 11.5161f, 33.2168f, 12.1953f, 32.9804f, 13.0318f)
            lineTo(30.1357f, 23.0992f)
            curveTo(29.8994f, 23.9357f, 29.0017f, 24.6149f, 28.1325f, 24.6149f)
            horizontalLineTo(18.1837f)
            curveTo(17.3145f, 24.6149f, 16.8006f, 23.9357f, 17.037f, 23.0992f)
            lineTo(19.8817f, 13.0318f)
            curveTo(20.1181f, 12.1953f, 21.0157f, 11.5161f, 21.885f, 11.5161f)
            horizontalLineTo(31.8337f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(13.5508f, 11.49f)
            curveTo(14.42f, 11.49f, 15.1568f, 12.1951f, 15.195f, 13.0635f)
            lineTo(15.6341f, 23.0415f)
            curveTo(15.6723f, 23.9099f, 14.9975f, 24.615f, 14.1283f, 24.615f)
            horizontalLineTo(4.1795f)
            curveTo(3.3103f, 24.615f, 2.5735f, 23.9099f, 2.5353f, 23.0415f)
            lineTo(2.0963f, 13.0635f)
            curveTo(2.0581f, 12.1951f, 2.7328f, 11.49f, 3.602f, 11.49f)
            horizontalLineTo(13.5508f)
            close()
        }.nodes
    )
)

/**
 * loaderFrame38 with the tags swapped. LEFT, the square-like outline, is listed first.
 */
private fun loaderFrame77(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(13.6932f, 11.4968f)
            curveTo(14.5624f, 11.4968f, 15.2915f, 12.2022f, 15.3203f, 13.071f)
            lineTo(15.6507f, 23.0409f)
            curveTo(15.6795f, 23.9097f, 14.9972f, 24.615f, 14.1279f, 24.615f)
            horizontalLineTo(4.1792f)
            curveTo(3.3099f, 24.615f, 2.5808f, 23.9097f, 2.552f, 23.0409f)
            lineTo(2.2216f, 13.071f)
            curveTo(2.1928f, 12.2022f, 2.8752f, 11.4968f, 3.7444f, 11.4968f)
            horizontalLineTo(13.6932f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(31.97f, 11.5161f)
            curveTo(32.8392f, 11.5161f, 33.3466f, 12.1934f, 33.1022f, 13.0276f)
            lineTo(30.1504f, 23.1034f)
            curveTo(29.906f, 23.9376f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
            horizontalLineTo(18.1838f)
            curveTo(17.3146f, 24.6149f, 16.8072f, 23.9376f, 17.0516f, 23.1034f)
            lineTo(20.0034f, 13.0276f)
            curveTo(20.2478f, 12.1934f, 21.152f, 11.5161f, 22.0212f, 11.5161f)
            horizontalLineTo(31.97f)
            close()
        }.nodes
    )
)

/**
 * loaderFrame39 with the tags swapped; both outlines are within a few tenths of the rest pose.
 */
private fun loaderFrame78(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.2225f, 11.5161f)
            curveTo(33.0918f, 11.5161f, 33.5872f, 12.1898f, 33.3281f, 13.0195f)
            lineTo(30.1768f, 23.1115f)
            curveTo(29.9177f, 23.9412f, 29.0016f, 24.6149f, 28.1324f, 24.6149f)
            horizontalLineTo(18.1836f)
            curveTo(17.3144f, 24.6149f, 16.819f, 23.9412f, 17.0781f, 23.1115f)
            lineTo(20.2293f, 13.0195f)
            curveTo(20.4884f, 12.1898f, 21.4045f, 11.5161f, 22.2738f, 11.5161f)
            horizontalLineTo(32.2225f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            moveTo(13.9586f, 11.5093f)
            curveTo(14.8278f, 11.5093f, 15.5427f, 12.215f, 15.554f, 13.0841f)
            lineTo(15.6827f, 23.04f)
            curveTo(15.6939f, 23.9091f, 14.9973f, 24.6148f, 14.128f, 24.6148f)
            horizontalLineTo(4.1793f)
            curveTo(3.31f, 24.6148f, 2.5952f, 23.9091f, 2.5839f, 23.04f)
            lineTo(2.4552f, 13.0841f)
            curveTo(2.444f, 12.215f, 3.1406f, 11.5093f, 4.0099f, 11.5093f)
            horizontalLineTo(13.9586f)
            close()
        }.nodes
    )
)

/**
 * Last frame: loaderFrame40's geometry with the tags swapped, so LEFT is the square at about 2.58
 * to 15.70 and RIGHT the slanted outline, as in loaderFrame00. When the transition restarts, the
 * index wraps from 79 to 0 and the outlines move by at most about 0.05 across that wrap.
 */
private fun loaderFrame79(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            moveTo(32.3588f, 11.5161f)
            curveTo(33.2281f, 11.5161f, 33.7171f, 12.1878f, 33.4502f, 13.015f)
            lineTo(30.1912f, 23.116f)
            curveTo(29.9243f, 23.9432f, 29.0018f, 24.6149f, 28.1326f, 24.6149f)
            horizontalLineTo(18.1838f)
            curveTo(17.3146f, 24.6149f, 16.8255f, 23.9432f, 17.0924f, 23.116f)
            lineTo(20.3514f, 13.015f)
            curveTo(20.6184f, 12.1878f, 21.5408f, 11.5161f, 22.4101f, 11.5161f)
            horizontalLineTo(32.3588f)
            close()
        }.nodes
    ),
    LoaderPathData(
        type = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // The square's sides are lineTo segments with a 0.0199 lean, while loaderFrame00 uses
            // verticalLineTo. The node lists differ, but the two fill nearly the same area.
            moveTo(14.1017f, 11.5161f)
            curveTo(14.9709f, 11.5161f, 15.6781f, 12.2219f, 15.6798f, 13.0911f)
            lineTo(15.6997f, 23.0399f)
            curveTo(15.7015f, 23.9091f, 14.9971f, 24.6149f, 14.1279f, 24.6149f)
            horizontalLineTo(4.1792f)
            curveTo(3.3099f, 24.6149f, 2.6027f, 23.9091f, 2.601f, 23.0399f)
            lineTo(2.5811f, 13.0911f)
            curveTo(2.5793f, 12.2219f, 3.2837f, 11.5161f, 4.1529f, 11.5161f)
            horizontalLineTo(14.1017f)
            close()
        }.nodes
    )
)

/**
 * Third slot of the swapped rest pose, with the same coordinates as loaderFrame43 and
 * loaderFrame44. It is built by filling a two-slot arrayOfNulls instead of using arrayOf.
 */
private fun loaderFrame45(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        // Slot 0 gets the slanted LEFT outline. apply returns the array itself, so the function
        // returns it only after both slots are set.
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                // The side edges lean by a fixed ratio. This one runs from (33.4069, 13.0181) to
                // (30.2206, 23.1129), moving 3.1863 left over 10.0948 down, about 0.3156. The same
                // ratio holds in every get_ function in this file, for example 3.3385 / 10.5772 in
                // loaderFrame54.
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                close()
            }.nodes,
        )
        // Slot 1 gets the RIGHT square, at the coordinates loaderFrame00 uses for LEFT.
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        )
    }

/**
 * Same two outlines as loaderFrame45 with slightly shifted coordinates. The vertical centre stays near
 * 18.07 (here (11.5315 + 24.5994) / 2 ≈ 18.065) while the height changes.
 */
private fun loaderFrame46(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        // Slot 0 holds loaderFrame07's slanted outline, now tagged LEFT.
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.273f, 11.5315f)
                curveTo(33.1402f, 11.5315f, 33.6324f, 12.2029f, 33.3713f, 13.0299f)
                lineTo(30.1926f, 23.101f)
                curveTo(29.9316f, 23.928f, 29.0155f, 24.5994f, 28.1483f, 24.5994f)
                horizontalLineTo(18.223f)
                curveTo(17.3558f, 24.5994f, 16.8636f, 23.928f, 17.1246f, 23.101f)
                lineTo(20.3034f, 13.0299f)
                curveTo(20.5644f, 12.2029f, 21.4804f, 11.5315f, 22.3476f, 11.5315f)
                horizontalLineTo(32.273f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.0982f, 11.5315f)
                curveTo(14.9654f, 11.5315f, 15.6695f, 12.2356f, 15.6695f, 13.1028f)
                verticalLineTo(23.0281f)
                curveTo(15.6695f, 23.8953f, 14.9654f, 24.5994f, 14.0982f, 24.5994f)
                horizontalLineTo(4.1729f)
                curveTo(3.3057f, 24.5994f, 2.6016f, 23.8953f, 2.6016f, 23.0281f)
                verticalLineTo(13.1028f)
                curveTo(2.6016f, 12.2356f, 3.3057f, 11.5315f, 4.1729f, 11.5315f)
                horizontalLineTo(14.0982f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame08 with the tags swapped; both outlines are 12.9944 tall.
 */
private fun loaderFrame47(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.1922f, 11.5679f)
                curveTo(33.0546f, 11.5679f, 33.544f, 12.2355f, 33.2844f, 13.0579f)
                lineTo(30.1235f, 23.0723f)
                curveTo(29.864f, 23.8946f, 28.9531f, 24.5623f, 28.0908f, 24.5623f)
                horizontalLineTo(18.2213f)
                curveTo(17.359f, 24.5623f, 16.8696f, 23.8946f, 17.1291f, 23.0723f)
                lineTo(20.29f, 13.0579f)
                curveTo(20.5495f, 12.2355f, 21.4604f, 11.5679f, 22.3227f, 11.5679f)
                horizontalLineTo(32.1922f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.1199f, 11.5679f)
                curveTo(14.9823f, 11.5679f, 15.6824f, 12.268f, 15.6824f, 13.1303f)
                verticalLineTo(22.9998f)
                curveTo(15.6824f, 23.8621f, 14.9823f, 24.5623f, 14.1199f, 24.5623f)
                horizontalLineTo(4.2504f)
                curveTo(3.3881f, 24.5623f, 2.688f, 23.8621f, 2.688f, 22.9998f)
                verticalLineTo(13.1303f)
                curveTo(2.688f, 12.268f, 3.3881f, 11.5679f, 4.2504f, 11.5679f)
                horizontalLineTo(14.1199f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame09 with the tags swapped; the RIGHT square spans 2.792 to 15.6984.
 */
private fun loaderFrame48(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.0965f, 11.6113f)
                curveTo(32.953f, 11.6113f, 33.4391f, 12.2745f, 33.1813f, 13.0912f)
                lineTo(30.0419f, 23.0378f)
                curveTo(29.7841f, 23.8545f, 28.8794f, 24.5177f, 28.0229f, 24.5177f)
                horizontalLineTo(18.2203f)
                curveTo(17.3638f, 24.5177f, 16.8777f, 23.8545f, 17.1355f, 23.0378f)
                lineTo(20.2749f, 13.0912f)
                curveTo(20.5327f, 12.2745f, 21.4374f, 11.6113f, 22.2939f, 11.6113f)
                horizontalLineTo(32.0965f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.1465f, 11.6113f)
                curveTo(15.003f, 11.6113f, 15.6984f, 12.3067f, 15.6984f, 13.1632f)
                verticalLineTo(22.9658f)
                curveTo(15.6984f, 23.8223f, 15.003f, 24.5177f, 14.1465f, 24.5177f)
                horizontalLineTo(4.3439f)
                curveTo(3.4874f, 24.5177f, 2.792f, 23.8223f, 2.792f, 22.9658f)
                verticalLineTo(13.1632f)
                curveTo(2.792f, 12.3067f, 3.4874f, 11.6113f, 4.3439f, 11.6113f)
                horizontalLineTo(14.1465f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame10 with the tags swapped, with its vertical centre at 18.0644.
 */
private fun loaderFrame49(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.0148f, 11.6484f)
                curveTo(32.8663f, 11.6484f, 33.3496f, 12.3078f, 33.0933f, 13.1198f)
                lineTo(29.9719f, 23.009f)
                curveTo(29.7156f, 23.8211f, 28.8161f, 24.4804f, 27.9646f, 24.4804f)
                horizontalLineTo(18.2185f)
                curveTo(17.367f, 24.4804f, 16.8837f, 23.8211f, 17.14f, 23.009f)
                lineTo(20.2613f, 13.1198f)
                curveTo(20.5176f, 12.3078f, 21.4171f, 11.6484f, 22.2687f, 11.6484f)
                horizontalLineTo(32.0148f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.1684f, 11.6484f)
                curveTo(15.02f, 11.6484f, 15.7113f, 12.3398f, 15.7113f, 13.1914f)
                verticalLineTo(22.9375f)
                curveTo(15.7113f, 23.789f, 15.02f, 24.4804f, 14.1684f, 24.4804f)
                horizontalLineTo(4.4223f)
                curveTo(3.5708f, 24.4804f, 2.8794f, 23.789f, 2.8794f, 22.9375f)
                verticalLineTo(13.1914f)
                curveTo(2.8794f, 12.3398f, 3.5708f, 11.6484f, 4.4223f, 11.6484f)
                horizontalLineTo(14.1684f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame11 with the tags swapped. Unlike loaderFrame45 to loaderFrame49, slot 0 holds the
 * RIGHT square and slot 1 the LEFT outline.
 */
private fun loaderFrame50(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // This is the smallest square in the sequence, with side 15.7173 - 2.918 =
                // 12.7993, down from 13.0988 in loaderFrame45. Sizes grow again afterwards, up to 13.7248
                // in loaderFrame54.
                moveTo(14.1783f, 11.6646f)
                curveTo(15.0277f, 11.6646f, 15.7173f, 12.3542f, 15.7173f, 13.2035f)
                verticalLineTo(22.9249f)
                curveTo(15.7173f, 23.7743f, 15.0277f, 24.4639f, 14.1783f, 24.4639f)
                horizontalLineTo(4.457f)
                curveTo(3.6076f, 24.4639f, 2.918f, 23.7743f, 2.918f, 22.9249f)
                verticalLineTo(13.2035f)
                curveTo(2.918f, 12.3542f, 3.6076f, 11.6646f, 4.457f, 11.6646f)
                horizontalLineTo(14.1783f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(31.9792f, 11.6646f)
                curveTo(32.8286f, 11.6646f, 33.3106f, 12.3222f, 33.055f, 13.1322f)
                lineTo(29.9416f, 22.9963f)
                curveTo(29.6859f, 23.8062f, 28.7887f, 24.4639f, 27.9393f, 24.4639f)
                horizontalLineTo(18.218f)
                curveTo(17.3686f, 24.4639f, 16.8866f, 23.8062f, 17.1422f, 22.9963f)
                lineTo(20.2557f, 13.1322f)
                curveTo(20.5113f, 12.3222f, 21.4085f, 11.6646f, 22.2579f, 11.6646f)
                horizontalLineTo(31.9792f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame12 with the tags swapped, with the slanted outline back in slot 0.
 */
private fun loaderFrame51(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.0204f, 11.646f)
                curveTo(32.8722f, 11.646f, 33.3557f, 12.3056f, 33.0993f, 13.1179f)
                lineTo(29.9768f, 23.0108f)
                curveTo(29.7204f, 23.8232f, 28.8206f, 24.4828f, 27.9687f, 24.4828f)
                horizontalLineTo(18.2189f)
                curveTo(17.3671f, 24.4828f, 16.8836f, 23.8232f, 17.14f, 23.0108f)
                lineTo(20.2625f, 13.1179f)
                curveTo(20.5189f, 12.3056f, 21.4187f, 11.646f, 22.2706f, 11.646f)
                horizontalLineTo(32.0204f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.1673f, 11.646f)
                curveTo(15.0192f, 11.646f, 15.7108f, 12.3376f, 15.7108f, 13.1895f)
                verticalLineTo(22.9393f)
                curveTo(15.7108f, 23.7911f, 15.0192f, 24.4828f, 14.1673f, 24.4828f)
                horizontalLineTo(4.4175f)
                curveTo(3.5657f, 24.4828f, 2.874f, 23.7911f, 2.874f, 22.9393f)
                verticalLineTo(13.1895f)
                curveTo(2.874f, 12.3376f, 3.5657f, 11.646f, 4.4175f, 11.646f)
                horizontalLineTo(14.1673f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame13 with the tags swapped, at a height of 13.0254.
 */
private fun loaderFrame52(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.2264f, 11.5525f)
                curveTo(33.0908f, 11.5525f, 33.5814f, 12.2218f, 33.3212f, 13.046f)
                lineTo(30.1528f, 23.0844f)
                curveTo(29.8926f, 23.9087f, 28.9796f, 24.5779f, 28.1152f, 24.5779f)
                horizontalLineTo(18.2221f)
                curveTo(17.3577f, 24.5779f, 16.8672f, 23.9087f, 17.1273f, 23.0844f)
                lineTo(20.2958f, 13.046f)
                curveTo(20.5559f, 12.2218f, 21.469f, 11.5525f, 22.3334f, 11.5525f)
                horizontalLineTo(32.2264f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.1106f, 11.5525f)
                curveTo(14.975f, 11.5525f, 15.6768f, 12.2543f, 15.6768f, 13.1187f)
                verticalLineTo(23.0118f)
                curveTo(15.6768f, 23.8761f, 14.975f, 24.5779f, 14.1106f, 24.5779f)
                horizontalLineTo(4.2175f)
                curveTo(3.3532f, 24.5779f, 2.6514f, 23.8761f, 2.6514f, 23.0118f)
                verticalLineTo(13.1187f)
                curveTo(2.6514f, 12.2543f, 3.3532f, 11.5525f, 4.2175f, 11.5525f)
                horizontalLineTo(14.1106f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame14 with the tags swapped, the first frame of this half past the rest size, at a
 * height of 13.3568.
 */
private fun loaderFrame53(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.5879f, 11.3887f)
                curveTo(33.4742f, 11.3887f, 33.9773f, 12.075f, 33.7105f, 12.9202f)
                lineTo(30.4615f, 23.2139f)
                curveTo(30.1947f, 24.0592f, 29.2584f, 24.7455f, 28.3721f, 24.7455f)
                horizontalLineTo(18.2273f)
                curveTo(17.341f, 24.7455f, 16.8379f, 24.0592f, 17.1047f, 23.2139f)
                lineTo(20.3537f, 12.9202f)
                curveTo(20.6205f, 12.075f, 21.5568f, 11.3887f, 22.4431f, 11.3887f)
                horizontalLineTo(32.5879f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(14.0115f, 11.3887f)
                curveTo(14.8979f, 11.3887f, 15.6175f, 12.1083f, 15.6175f, 12.9947f)
                verticalLineTo(23.1394f)
                curveTo(15.6175f, 24.0258f, 14.8979f, 24.7455f, 14.0115f, 24.7455f)
                horizontalLineTo(3.8668f)
                curveTo(2.9804f, 24.7455f, 2.2607f, 24.0258f, 2.2607f, 23.1394f)
                verticalLineTo(12.9947f)
                curveTo(2.2607f, 12.1083f, 2.9804f, 11.3887f, 3.8668f, 11.3887f)
                horizontalLineTo(14.0115f)
                close()
            }.nodes,
        )
    }

/**
 * loaderFrame15 with the tags swapped and the square in slot 0, at a height of 13.7248. The next
 * frame, loaderFrame55, is defined earlier in the file; top-level order does not matter, because
 * only the order of calls in getLoaderFrames sets the sequence.
 */
private fun loaderFrame54(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                moveTo(13.9016f, 11.2065f)
                curveTo(14.8124f, 11.2065f, 15.5519f, 11.946f, 15.5519f, 12.8568f)
                verticalLineTo(23.281f)
                curveTo(15.5519f, 24.1918f, 14.8124f, 24.9313f, 13.9016f, 24.9313f)
                horizontalLineTo(3.4774f)
                curveTo(2.5666f, 24.9313f, 1.8271f, 24.1918f, 1.8271f, 23.281f)
                verticalLineTo(12.8568f)
                curveTo(1.8271f, 11.946f, 2.5666f, 11.2065f, 3.4774f, 11.2065f)
                horizontalLineTo(13.9016f)
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(32.99f, 11.2065f)
                curveTo(33.9008f, 11.2065f, 34.4177f, 11.9117f, 34.1435f, 12.7803f)
                lineTo(30.805f, 23.3575f)
                curveTo(30.5309f, 24.2261f, 29.5688f, 24.9313f, 28.658f, 24.9313f)
                horizontalLineTo(18.2339f)
                curveTo(17.3231f, 24.9313f, 16.8062f, 24.2261f, 17.0803f, 23.3575f)
                lineTo(20.4188f, 12.7803f)
                curveTo(20.693f, 11.9117f, 21.655f, 11.2065f, 22.5658f, 11.2065f)
                horizontalLineTo(32.99f)
                close()
            }.nodes,
        )
    }
