package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Each helper builds two or three path shapes for the loader with a path builder.
private fun get_18(): Array<LoaderPathData> {
    // In this frame the RIGHT shape lies at larger x (about 17.9 to 33.9) than the LEFT one (about
    // 2.1 to 16.5). From get_23 on, a RIGHT shape also appears at the smallest x, so the type tag,
    // not the position, tells the shapes apart.
    val right = PathBuilder().apply {
        // Each contour starts at its top-right corner and goes clockwise on screen, with y growing
        // downward. It runs through a corner curve, down the right side, along the bottom edge
        // leftward, up the left side and back along the top edge to the start x, so close() adds
        // no visible segment.
        moveTo(32.5838f, 11.0361f)
        curveTo(33.5174f, 11.0361f, 34.0901f, 11.7711f, 33.8618f, 12.6764f)
        lineTo(31.141f, 23.4648f)
        curveTo(30.9127f, 24.3701f, 29.9692f, 25.1051f, 29.0356f, 25.1051f)
        // The bottom edge spans 19.2075 to 29.0356, the same 9.8281 width as the top edge (22.7557
        // to 32.5838). It sits 3.5482 further left, so the shape leans right.
        horizontalLineTo(19.2075f)
        curveTo(18.2739f, 25.1051f, 17.7012f, 24.3701f, 17.9296f, 23.4648f)
        lineTo(20.6504f, 12.6764f)
        curveTo(20.8787f, 11.7711f, 21.8221f, 11.0361f, 22.7557f, 11.0361f)
        horizontalLineTo(32.5838f); close()
    }.nodes
    // In get_18 to get_22 both shapes share one top y and one bottom y, e.g. 11.0361 and 25.1051
    // here, a height of 14.069.
    val left = PathBuilder().apply {
        moveTo(14.492f, 11.0361f)
        curveTo(15.4257f, 11.0361f, 16.2048f, 11.7939f, 16.2307f, 12.7271f)
        lineTo(16.5281f, 23.4141f)
        curveTo(16.5541f, 24.3473f, 15.8171f, 25.1051f, 14.8835f, 25.1051f)
        horizontalLineTo(4.1979f)
        curveTo(3.2643f, 25.1051f, 2.4851f, 24.3473f, 2.4592f, 23.4141f)
        lineTo(2.1618f, 12.7271f)
        curveTo(2.1358f, 11.7939f, 2.8728f, 11.0361f, 3.8064f, 11.0361f)
        horizontalLineTo(14.492f); close()
    }.nodes
    // RIGHT is listed first in get_18 to get_23.
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

private fun get_19(): Array<LoaderPathData> {
    // The right shape is narrower than in get_18 and leans less. Its top edge is 23.2053 to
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
    return arrayOf(LoaderPathData(LoaderPathType.RIGHT, right), LoaderPathData(LoaderPathType.LEFT, left))
}

private fun get_20(): Array<LoaderPathData> {
    // The narrowing continues: the top edge is 23.9443 to 31.6925, 7.7482 wide.
    val right = PathBuilder().apply {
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

private fun get_21(): Array<LoaderPathData> {
    // The top edge is 24.9185 to 31.4826, 6.5641 wide, and the bottom is shifted only 0.483 left.
    val right = PathBuilder().apply {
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

private fun get_22(): Array<LoaderPathData> {
    // The lean has reversed: the bottom edge (26.733 to 32.1304) sits 0.639 right of the top edge
    // (26.094 to 31.4913), and the width is down to 5.3973.
    val right = PathBuilder().apply {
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

private fun get_23(): Array<LoaderPathData> {
    val right = PathBuilder().apply {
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
    // From here to get_26 the LEFT shape keeps a top width of exactly 9.9487 (12.4711 to 22.4198
    // here) while moving right by about 1.6 per helper.
    val left = PathBuilder().apply {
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
    // This third shape is tagged RIGHT but sits left of the LEFT shape, at x about 1.1 to 10.5.
    // Its top y of 11.49 is slightly above the 11.5161 of the other two.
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
    // Two entries share the RIGHT type here, so a type does not identify one entry within an
    // array.
    return arrayOf(
        LoaderPathData(LoaderPathType.RIGHT, right),
        LoaderPathData(LoaderPathType.LEFT, left),
        LoaderPathData(LoaderPathType.RIGHT, farRight),
    )
}

private fun get_24(): Array<LoaderPathData> {
    // From here LEFT is listed first. The RIGHT shape continues get_23's third shape at small x,
    // and the narrow right shape at about 27.5 to 31.9 is gone.
    val left = PathBuilder().apply {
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
        // get_23, then 5.5906 in get_25 and 6.254 in get_26.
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
    return arrayOf(LoaderPathData(LoaderPathType.LEFT, left), LoaderPathData(LoaderPathType.RIGHT, right))
}

private fun get_25(): Array<LoaderPathData> {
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

private fun get_26(): Array<LoaderPathData> {
    val left = PathBuilder().apply {
        // The LEFT shape is almost upright: the top edge runs 17.4648 to 27.4135 and the bottom
        // 17.4879 to 27.4367, an offset of only 0.0231.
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
