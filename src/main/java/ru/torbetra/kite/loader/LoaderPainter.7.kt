package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Each function builds one loader frame: a right-hand path and a left-hand path.
private fun buildPaths64(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    // Slot 0 always holds the RIGHT shape and slot 1 the LEFT shape. The array starts as nulls,
    // but both slots are filled before the function returns.
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
        // Every path here uses the same commands in the same order: move, curve, line, curve,
        // horizontal line, curve, line, curve, horizontal line, close. Keep that order when
        // editing a frame so node lists still line up index by index across frames.
        moveTo(25.7973f, 11.5161f)
            // This curve rounds the top-right corner. It runs about 0.87 units along the top edge,
            // from 25.7973 to 26.6666, and then bends down onto the right side.
            curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f)
            lineTo(28.2119f, 23.044f)
            curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f)
            // The bottom edge runs from 26.7513 to 16.8026. That is 9.9487 units, the same as the
            // top edge from 15.8486 to 25.7973.
            horizontalLineTo(16.8026f)
            curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f)
            lineTo(14.388f, 13.087f)
            curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f)
            // This returns to the starting x on the starting y, so close() adds only a zero-length
            // segment.
            horizontalLineTo(25.7973f)
            close()
    }.nodes)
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

private fun buildPaths65(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    // The right shape keeps a 9.9487 top edge but slides right. It spans 15.8486..25.7973 in the
    // previous frame and 17.4648..27.4135 here, a shift of 1.6162.
    it[0] = LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply {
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
        // The left shape widens from frame to frame. Its top edge is 5.5906 units in the previous
        // frame, 10.5041 minus 4.9135, and 6.254 units here, 11.6615 minus 5.4075.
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

private fun buildPaths66(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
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

private fun buildPaths67(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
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
        // In this frame the left shape's sides are nearly vertical, with x 14.969 at the top and
        // 14.9676 at the bottom. Before this frame they lean outward toward the bottom, and after
        // it they lean inward.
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

private fun buildPaths68(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
    // The right shape now leans. Its right side goes from x 32.5847 near the top to 30.02 near the
    // bottom, while the top edge width stays 9.9487.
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

private fun buildPaths69(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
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

private fun buildPaths70(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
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

private fun buildPaths71(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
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
        // Here the left top edge reaches 9.9488 units, 14.7322 minus 4.7834, which matches the
        // right shape. Both top edges now sit at y 11.5161, where earlier left frames start
        // slightly higher, at 11.4932 in the first one.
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

private fun buildPaths72(): Array<LoaderPathData?> = arrayOfNulls<LoaderPathData>(2).also {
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
        // The left width holds at 9.9488, from 4.6603 to 14.6091. The right shape eases back, with
        // its start x going from 33.0415 in the previous frame to 32.9152.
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
