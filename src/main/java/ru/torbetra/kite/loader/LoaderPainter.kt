package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * With the 80 frames below, 1333 / 80 gives about 16.7 units of this duration per frame.
 */
private const val LOADER_ANIMATION_DURATION = 1333

/**
 * Every coordinate in the frames falls inside 0..36 on both axes (x from 2.5649 to 33.6685, y from
 * 11.5161 to 24.6149), so all paths fit in a LOADER_SIZE square.
 */
private const val LOADER_SIZE = 36f

/**
 * The when has no else branch, so adding a LoaderPathType value stops this compiling until that
 * value is given a color. Each call wraps the color in a new SolidColor.
 */
private fun LoaderPathData.fill(colors: LoaderColors): Brush =
    SolidColor(
        when (type) {
            LoaderPathType.LEFT -> colors.leftColor
            LoaderPathType.RIGHT -> colors.rightColor
        },
    )

/**
 * Cache for getLoaderFrames. It is null until the first call. Access is not synchronized, so two
 * first calls running at once each build the frames and the later assignment is kept.
 */
private var _LoaderFrames: Array<Array<LoaderPathData>>? = null

// Frames are built on first access and cached afterwards.
private fun getLoaderFrames(): Array<Array<LoaderPathData>> {
    // Position in this list is the frame index, 0..79. The get_NN calls must stay in numeric order
    // for the frames to run in sequence. The cached array itself is returned, so a caller writing
    // into it changes the frames every later caller sees.
    return _LoaderFrames ?: arrayOf(
            get_00(), get_01(), get_02(), get_03(), get_04(),
            get_05(), get_06(), get_07(), get_08(), get_09(),
            get_10(), get_11(), get_12(), get_13(), get_14(),
            get_15(), get_16(), get_17(), get_18(), get_19(),
            get_20(), get_21(), get_22(), get_23(), get_24(),
            get_25(), get_26(), get_27(), get_28(), get_29(),
            get_30(), get_31(), get_32(), get_33(), get_34(),
            get_35(), get_36(), get_37(), get_38(), get_39(),
            get_40(), get_41(), get_42(), get_43(), get_44(),
            get_45(), get_46(), get_47(), get_48(), get_49(),
            get_50(), get_51(), get_52(), get_53(), get_54(),
            get_55(), get_56(), get_57(), get_58(), get_59(),
            get_60(), get_61(), get_62(), get_63(), get_64(),
            get_65(), get_66(), get_67(), get_68(), get_69(),
            get_70(), get_71(), get_72(), get_73(), get_74(),
            get_75(), get_76(), get_77(), get_78(), get_79()
        )
            .also { frames ->
                _LoaderFrames = frames
            }
}

/**
 * In frame 0 the LEFT path comes first, while frames 1 onward list RIGHT first with the same
 * shapes. Any code that draws or indexes entries in array order sees that swap.
 */
private fun get_00(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.LEFT,
            nodes = PathBuilder().apply {
                // LEFT is a 13.0988 square (15.6637 - 2.5649 wide, 24.6149 - 11.5161 high) with
                // corners rounded by 1.575 (15.6637 - 14.0887). It is traced clockwise from the
                // right end of the top edge.
                moveTo(14.0887f, 11.5161f)
                curveTo(14.9579f, 11.5161f, 15.6637f, 12.2219f, 15.6637f, 13.0911f)
                verticalLineTo(23.0399f)
                curveTo(15.6637f, 23.9091f, 14.9579f, 24.6149f, 14.0887f, 24.6149f)
                horizontalLineTo(4.1399f)
                curveTo(3.2707f, 24.6149f, 2.5649f, 23.9091f, 2.5649f, 23.0399f)
                verticalLineTo(13.0911f)
                curveTo(2.5649f, 12.2219f, 3.2707f, 11.5161f, 4.1399f, 11.5161f)
                // The last edge ends exactly on the moveTo point, so close() adds no visible
                // segment.
                horizontalLineTo(14.0887f)
                close()
            }.nodes,
        ),
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
                // RIGHT is a slanted parallelogram of the same 13.0988 height. Its top edge
                // (22.3572..32.3059) sits 4.1344 to the right of its bottom edge
                // (18.2228..28.1716). Its lowest-left endpoint, 17.1219, is 1.4582 past the
                // square's right edge at 15.6637.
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
    )
}

/**
 * Frames 1..6 are identical to each other and reuse the frame-0 shapes, with RIGHT listed first.
 */
private fun get_01(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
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
            nodes = PathBuilder().apply {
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

private fun get_02(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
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
            nodes = PathBuilder().apply {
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

private fun get_03(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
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
            nodes = PathBuilder().apply {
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

private fun get_04(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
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
            nodes = PathBuilder().apply {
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

private fun get_05(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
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
            nodes = PathBuilder().apply {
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

private fun get_06(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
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
            nodes = PathBuilder().apply {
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
 * Frame 7 is the first with changed geometry. Both shapes shrink slightly, with the y range moving
 * inward at both ends, from 11.5161..24.6149 to 11.5315..24.5994.
 */
private fun get_07(): Array<LoaderPathData> {
    return arrayOf(
        LoaderPathData(
            type = LoaderPathType.RIGHT,
            nodes = PathBuilder().apply {
                // The parallelogram keeps its slant but narrows. Its top edge is now
                // 22.3476..32.273 (9.9254 long) against 22.3572..32.3059 (9.9487) before, and the
                // top-over-bottom offset is 4.1246.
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
            nodes = PathBuilder().apply {
                // The square's left edge moves from 2.5649 to 2.6016 and its right edge from
                // 15.6637 to 15.6695. Its width, 13.0679, therefore still equals its height, and
                // the corner radius becomes 1.5713 (15.6695 - 14.0982).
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
