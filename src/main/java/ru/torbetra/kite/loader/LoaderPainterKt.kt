@file:JvmName("LoaderPainterKt")

package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Builds a new two-element array on every call, so a caller can keep or change it without
 * affecting other calls. Both slots are always filled, one LEFT path and one RIGHT path. The
 * nullable element type comes only from arrayOfNulls.
 */
private fun get_45(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Slanted rounded shape whose top and bottom edges are horizontal. They span the
                // same y range as the RIGHT square in this function, 11.5161 to 24.6149. The
                // straight top edge is 32.3059 - 22.3572 = 9.9487 long, matching the straight edge
                // of the square (13.0988 - 2 × 1.575).
                moveTo(32.3059f, 11.5161f)
                curveTo(33.1752f, 11.5161f, 33.6685f, 12.1891f, 33.4069f, 13.0181f)
                // The side edges lean by a fixed ratio. This one runs from (33.4069, 13.0181) to
                // (30.2206, 23.1129), moving 3.1863 left over 10.0948 down, about 0.3156. The same
                // ratio holds in every get_ function in this file, for example 3.3385 / 10.5772 in
                // get_54.
                lineTo(30.2206f, 23.1129f)
                curveTo(29.959f, 23.9418f, 29.0408f, 24.6149f, 28.1716f, 24.6149f)
                // The bottom straight edge is 28.1716 - 18.2228 = 9.9488 long, matching the top
                // one, so the outline stays a parallelogram with rounded corners.
                horizontalLineTo(18.2228f)
                curveTo(17.3536f, 24.6149f, 16.8602f, 23.9418f, 17.1219f, 23.1129f)
                lineTo(20.3081f, 13.0181f)
                curveTo(20.5698f, 12.1891f, 21.4879f, 11.5161f, 22.3572f, 11.5161f)
                horizontalLineTo(32.3059f)
                // The preceding horizontalLineTo already returns to the moveTo point. close()
                // still marks the contour as closed, so a stroke draws a join there instead of two
                // open ends.
                close()
            }.nodes,
        )
        this[1] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // Axis-aligned rounded square: the width 15.6637 - 2.5649 = 13.0988 equals the
                // height 24.6149 - 11.5161 = 13.0988. This holds in every get_ function here; only
                // the size and position change.
                moveTo(14.0887f, 11.5161f)
                // Quarter-circle corner with radius 15.6637 - 14.0887 = 1.575. The control points
                // sit 0.8692 from the ends, about 0.552 × radius, which is the usual cubic
                // approximation of a circular arc. The radius stays near 12% of the side in each
                // get_ function (1.575 / 13.0988 ≈ 0.120).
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
 * Same two outlines as get_45 with slightly shifted coordinates. The vertical centre stays near
 * 18.07 (here (11.5315 + 24.5994) / 2 ≈ 18.065) while the height changes.
 */
private fun get_46(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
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

private fun get_47(): Array<LoaderPathData?> =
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

private fun get_48(): Array<LoaderPathData?> =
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

private fun get_49(): Array<LoaderPathData?> =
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
 * Unlike most get_ functions here, RIGHT sits at index 0 and LEFT at index 1. The array index
 * alone therefore does not say which path is which; the LoaderPathType in each entry does.
 */
private fun get_50(): Array<LoaderPathData?> =
    arrayOfNulls<LoaderPathData>(2).apply {
        this[0] = LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // This is the smallest square in the sequence, with side 15.7173 - 2.918 =
                // 12.7993, down from 13.0988 in get_45. Sizes grow again afterwards, up to 13.7248
                // in get_54.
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

private fun get_51(): Array<LoaderPathData?> =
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

private fun get_52(): Array<LoaderPathData?> =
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

private fun get_53(): Array<LoaderPathData?> =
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
 * RIGHT comes first again here. This is the largest square: side 15.5519 - 1.8271 = 13.7248 and
 * corner radius 15.5519 - 13.9016 = 1.6503, still about 0.120 of the side.
 */
private fun get_54(): Array<LoaderPathData?> =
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
