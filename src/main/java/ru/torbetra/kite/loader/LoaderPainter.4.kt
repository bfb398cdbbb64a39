package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Each function builds the two path data entries (left and right) for one loader frame
// and returns them as an array.

@Suppress("FunctionName")
private fun get_27(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // Every path traces a rounded quadrilateral clockwise from the right end of its top
            // edge: top-right corner, right edge down, bottom-right corner, bottom edge,
            // bottom-left corner, left edge up, top-left corner, then the top edge back to the
            // start. All frames use this same ten-command sequence, so node i stands for the same
            // corner or edge in each frame.
            moveTo(28.9182f, 11.5161f)
            // The first control point stays on the top edge's line, 0.8693 to the right of the
            // start (29.7875 - 28.9182). The corner therefore leaves the edge without a kink.
            // Every corner in these frames uses an offset of about 0.869.
            curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f)
            // The right edge runs from x 30.3638 at the top to 29.5426 at the bottom, a lean of
            // about 0.82. That lean grows each frame (1.71, 2.56, 3.30, 3.81) to about 4.00 in
            // get_32, then eases back to 3.25 by get_35.
            lineTo(29.5426f, 23.0452f)
            curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f)
            // The LEFT shape's width stays near 9.949 in every frame: here the bottom is 27.8382 -
            // 17.8894 = 9.9488 and the top is 28.9182 - 18.9695 = 9.9487. Frame to frame, only its
            // position and lean change.
            horizontalLineTo(17.8894f)
            curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f)
            lineTo(17.265f, 13.0858f)
            curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f)
            // This ends exactly at the moveTo x, so close() adds no visible segment; it only joins
            // the outline's two ends.
            horizontalLineTo(28.9182f)
            close()
        }.nodes,
    ), LoaderPathData(
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // Here the RIGHT top edge is 12.6221 - 5.5817 = 7.0404 wide. It widens each frame
            // (7.87, 8.65, 9.32, 9.78) until get_32, where it reaches 9.9488, matching the LEFT
            // width, and it holds that width through get_35.
            moveTo(12.6221f, 11.501f)
            // The RIGHT shape keeps the same ten-command order as LEFT, so both outlines share one
            // node layout.
            curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f)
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

@Suppress("FunctionName")
private fun get_28(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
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
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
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

@Suppress("FunctionName")
private fun get_29(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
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
        pathType = LoaderPathType.RIGHT,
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

@Suppress("FunctionName")
private fun get_30(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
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
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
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

@Suppress("FunctionName")
private fun get_31(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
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
        pathType = LoaderPathType.RIGHT,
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
 * In this frame both shapes first share the 9.9488 width, and the LEFT shape reaches its largest
 * lean, about 4.00.
 */
@Suppress("FunctionName")
private fun get_32(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
        pathData = PathBuilder().apply {
            // Top y stays at 11.5161 or 11.5164 and bottom y at 24.6149 or 24.6151 in every frame.
            // The LEFT shape is therefore 13.0988 tall throughout, and all of its motion is
            // horizontal.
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
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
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

@Suppress("FunctionName")
private fun get_33(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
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
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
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
 * Unlike the other frames here, this one lists RIGHT before LEFT. Anything reading the returned
 * array by position sees the two paths swapped in this frame; lookups by pathType are unaffected.
 */
@Suppress("FunctionName")
private fun get_34(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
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
        pathType = LoaderPathType.LEFT,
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

@Suppress("FunctionName")
private fun get_35(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        pathType = LoaderPathType.LEFT,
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
        pathType = LoaderPathType.RIGHT,
        pathData = PathBuilder().apply {
            // The RIGHT top edge sits at 11.4993 here instead of about 11.51. Its vertical extent
            // shifts by a few thousandths between frames, but it still ends at 24.615 like the
            // others.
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
