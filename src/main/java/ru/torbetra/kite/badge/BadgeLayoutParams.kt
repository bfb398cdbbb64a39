package ru.torbetra.kite.badge

import androidx.compose.ui.unit.Dp

/**
 * 包含徽章组件布局参数（如最小高度、边框圆角、水平内边距和标签间隙）的内部数据类。
 */
internal data class BadgeLayoutParams(
    val layoutMinSize: Dp,
    val layoutBorderRadius: Dp,
    val layoutPaddingHorizontalDefault: Dp,
    val layoutPaddingHorizontalCurvy: Dp,
    val labelPaddingHorizontal: Dp,
    val labelPaddingBottom: Dp,
    val layoutGap: Dp
)
