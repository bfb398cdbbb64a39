package ru.torbetra.kite.loader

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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Draws the current frame of the loader animation. Pass one transition to several loaders to keep
 * them animating in step.
 */
@Composable
fun rememberLoaderPainter(
    style: LoaderStyle = LoaderStyle(1),
    transition: InfiniteTransition = rememberInfiniteTransition(label = "LoaderPainterTransition")
): Painter {
    // The viewport equals the default size, so one path unit is one dp. The shapes span about x
    // 2.1 to 33.7 and y 11.5 to 24.6 inside the 36-unit box.
    val dimension = 36f.dp

    // The content lambda reads animation.value, so it runs again on every tick and emits only the
    // paths of the current frame.
    return rememberVectorPainter(
        defaultWidth = dimension,
        defaultHeight = dimension,
        viewportWidth = dimension.value,
        viewportHeight = dimension.value
    ) { _, _ ->

        // Cycles linearly through all frame indices, restarting after the last one.
        val animation = transition.animateFloat(
            initialValue = 0f,
            targetValue = (getLoaderFrames().size - 1).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1333, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "LoaderPathAnimation"
        )

        // Colors are resolved from the style each time the content runs, so a new style shows up
        // on the next frame.
        val colors = getColors(style)
        // toInt truncates, and the value stays between 0 and size - 1, so the index stays in
        // range. A value of 5.9 draws frame 5. Each frame holds for about 1333 / (size - 1) ms.
        getLoaderFrames()[animation.value.toInt()].forEach { data ->
            Path(data.pathData, fill = data.fill(colors))
        }
    }
}

/**
 * Two rounded slanted blocks, RIGHT and LEFT. Both are 9.95 wide along their horizontal edges and
 * about 13.1 tall.
 */
private fun loaderFrame73(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        type = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The outline starts at the top edge's right end. It runs through the top-right
            // corner, down the right side, left along the bottom, up the left side, and back along
            // the top.
            moveTo(32.6162f, 11.5161f)
            curveTo(33.4854f, 11.5161f, 33.9553f, 12.1813f, 33.6648f, 13.0005f)
            // The right side leans: x drops by 3.59 over 10.13 of height. The bottom edge runs
            // from 18.02 to 27.97, and the top edge from 22.67 to 32.62.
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
            // The left block leans less: its top edge starts at 4.37 and its bottom edge at 3.86.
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
 * The right block's top edge moves left (22.67 to 22.31), so its lean shrinks.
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
            // The left block is almost upright here: the top edge starts at 4.02 and the bottom at
            // 4.00.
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
            // The left block now leans the other way: the top edge starts at 3.72, the bottom at
            // 4.13.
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
 * This frame has the smallest lean of the right block in this group: its top edge starts at 21.885
 * and its bottom at 18.18.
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
 * LEFT is listed before RIGHT here. Paths paint in array order, but the blocks never overlap (left
 * ends near x 15.7, right begins near 16.8), so the order does not change the picture.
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
 * From here the right block's lean grows again: its top edge starts at 22.27.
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
 * The left block is nearly upright again: the top edge starts at 4.15 and the bottom at 4.18.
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
