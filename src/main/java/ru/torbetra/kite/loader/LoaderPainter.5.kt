package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Each frame holds two rounded four-sided shapes. LEFT slants one way and RIGHT slants the other.
 * Both span the same height: from 11.5161 to 24.6149 is 13.0988 units.
 */
private fun get_36(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // Drawing starts at the right end of the top edge and goes clockwise on screen.
                // The order is right side, bottom edge, left side, top edge. Each corner is one
                // cubic curve and each straight side is one line, so every path has ten nodes
                // including close().
                moveTo(31.9594f, 11.5161f)
                // The corner radius is the gap between the start point and this first control
                // point: 32.8286 - 31.9594 = 0.8692. All four corners use the same radius.
                curveTo(32.8286f, 11.5161f, 33.3352f, 12.1932f, 33.0899f, 13.0271f)
                // This right side slants: x drops from 33.0899 to 30.1259, which is 2.964, while y
                // rises by 10.0768. The left side below slants by the same amount, so the shape is
                // a parallelogram.
                lineTo(30.1259f, 23.1039f)
                curveTo(29.8806f, 23.9378f, 28.9757f, 24.6149f, 28.1065f, 24.6149f)
                // The bottom edge is as long as the top edge: 28.1065 - 18.1577 = 9.9488 and
                // 31.9594 - 22.0106 = 9.9488.
                horizontalLineTo(18.1577f)
                curveTo(17.2885f, 24.6149f, 16.7819f, 23.9378f, 17.0272f, 23.1039f)
                lineTo(19.9912f, 13.0271f)
                curveTo(20.2364f, 12.1932f, 21.1414f, 11.5161f, 22.0106f, 11.5161f)
                // This line ends exactly at the moveTo point, so close() adds no visible segment
                // and only seals the contour.
                horizontalLineTo(31.9594f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            LoaderPathType.RIGHT,
            PathBuilder().apply {
                // The RIGHT shape slants the other way from LEFT. Here x grows from 15.2968 to
                // 15.6025 going down, a drift of only 0.3057.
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
 * Compared with the previous frame, LEFT moves slightly left and RIGHT widens its slant, to
 * 15.6341 - 15.195 = 0.4391.
 */
private fun get_37(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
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

private fun get_38(): Array<LoaderPathData> =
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

private fun get_39(): Array<LoaderPathData> =
    arrayOf(
        LoaderPathData(
            LoaderPathType.LEFT,
            PathBuilder().apply {
                // LEFT leans further in this frame. The right side runs from 33.3281 down to
                // 30.1768, a shift of 3.1513.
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
 * This is the widest lean of LEFT among these frames, 33.4502 - 30.1912 = 3.259. At this point
 * RIGHT is nearly upright, with its side moving only 15.6997 - 15.6798 = 0.0199.
 */
private fun get_40(): Array<LoaderPathData> =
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

/**
 * These coordinates match the previous frame node for node, so the picture holds still for one
 * extra frame.
 */
private fun get_41(): Array<LoaderPathData> =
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
private fun get_42(): Array<LoaderPathData> =
    arrayOf(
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
 * LEFT moves back slightly from its widest lean, to 33.4069 - 30.2206 = 3.1863. RIGHT is fully
 * upright in this frame.
 */
private fun get_43(): Array<LoaderPathData> =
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
                // Both sides of RIGHT now sit at a fixed x (15.6637 and 2.5649), so verticalLineTo
                // replaces lineTo. The node count stays at ten, but these two nodes now have a
                // different type from the lineTo nodes in earlier frames.
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                // The x here is the same as the x the curve above ends on, 2.5649, so the left
                // side is exactly vertical.
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
    )

/**
 * These coordinates match the previous frame node for node, so the upright RIGHT shape holds for
 * one more frame.
 */
private fun get_44(): Array<LoaderPathData> =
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
