package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Builds one frame made of two closed shapes, one RIGHT and one LEFT. Every frame function below
 * follows this layout and differs only in coordinates and, in get_17, order. Within a frame both
 * shapes share the same top and bottom y, here 11.5679 and 24.5623, so their heights always match.
 */
private fun get_08(): Array<LoaderPathData?> {
    // Each shape is wrapped in a lambda and built only when it is invoked inside arrayOf. So the
    // returned array's order depends on the call order there, not on the order these are declared.
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The outline starts at the top-right corner and runs clockwise. Each straight
                // edge is followed by a curveTo that rounds the next corner, and close() joins the
                // last edge back to this point.
                moveTo(32.1922f, 11.5679f)
                curveTo(33.0546f, 11.5679f, 33.544f, 12.2355f, 33.2844f, 13.0579f)
                // The sides are slanted rather than vertical. This one drops from x 33.2844 to
                // 30.1235 while y goes from 13.0579 to 23.0723, about 0.32 units left per unit
                // down, so the shape reads as a leaning parallelogram.
                lineTo(30.1235f, 23.0723f)
                curveTo(29.864f, 23.8946f, 28.9531f, 24.5623f, 28.0908f, 24.5623f)
                // The bottom edge (28.0908 - 18.2213 = 9.8695) is exactly as long as the top edge
                // (32.1922 - 22.3227 = 9.8695). Keeping the two equal keeps the slanted sides
                // parallel; changing one coordinate alone skews the shape.
                horizontalLineTo(18.2213f)
                curveTo(17.359f, 24.5623f, 16.8696f, 23.8946f, 17.1291f, 23.0723f)
                lineTo(20.29f, 13.0579f)
                curveTo(20.5495f, 12.2355f, 21.4604f, 11.5679f, 22.3227f, 11.5679f)
                horizontalLineTo(32.1922f)
                close()
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // The left shape is an axis-aligned rounded square. It spans x 2.688 to 15.6824
                // and y 11.5679 to 24.5623, both 12.9944 wide, so width and height must change
                // together to stay square.
                moveTo(14.1199f, 11.5679f)
                // The corner radius is the distance from the straight edge to the curve's end:
                // 15.6824 - 14.1199 = 1.5625 on x, and 13.1303 - 11.5679 = 1.5624 on y. Both
                // control points sit on the square's corner, which gives a rounded quarter turn.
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
    // The right shape comes first here and in every frame up to get_16; get_17 returns them in the
    // opposite order.
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * These are the same shapes as in get_08, slightly smaller: the left square's span drops to
 * 15.6984 - 2.792 = 12.9064.
 */
private fun get_09(): Array<LoaderPathData?> {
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

private fun get_10(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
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
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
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
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

/**
 * This is the smallest frame from get_08 to get_16, with the left square spanning 12.7993 on both
 * axes. From get_12 the shapes grow again, reaching 14.0234 in get_16.
 */
private fun get_11(): Array<LoaderPathData?> {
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

private fun get_12(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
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
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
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
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

private fun get_13(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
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
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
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
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

private fun get_14(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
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
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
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
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

private fun get_15(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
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
            }.nodes
        )
    }
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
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
            }.nodes
        )
    }
    return arrayOf(
        rightPath(),
        leftPath(),
    )
}

private fun get_16(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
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
 * Unlike the earlier frames, the left shape's sides here are not vertical. Its left side runs from
 * x 1.4693 at the top to 1.5529 at the bottom, and its right side from 15.6159 to 15.6995, so it
 * leans slightly, like the right shape.
 */
private fun get_17(): Array<LoaderPathData?> {
    val rightPath = {
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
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
    val leftPath = {
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                moveTo(13.9017f, 10.9976f)
                curveTo(14.8405f, 10.9976f, 15.6086f, 11.7598f, 15.6159f, 12.6985f)
                // This is lineTo rather than verticalLineTo because x also changes along this
                // side, from 15.6159 to 15.6995.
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
