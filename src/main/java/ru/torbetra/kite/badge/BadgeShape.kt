/*
 * Holds badge outlines: two fixed side shapes built from path data with a given width and height,
 * and a composable shape whose squircle corner radius comes from the size's layout tokens.
 */
package ru.torbetra.kite.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * 一个提供徽章形状常量的对象。
 */
object BadgeShape {
    /**
     * 一个 [Shape]，左右两边为波浪形。
     *
     * 边缘路径的尺寸为 9 × 32。
     */
    val Wave: Shape = HorizontalSideShape(
        9f,
        32f,
        "M2.69711 14.2635L0.341353 21.8197C-1.24846 26.9197 2.91468 32 8.68381 32H9V0C2.56458 0 -1.63195 6.21508 1.22104 11.519L2.69711 14.2635Z",
    )

    /**
     * 一个 [Shape]，左右两边为倾斜形。
     *
     * 边缘路径的尺寸为 13 × 32。
     */
    val Tilt: Shape = HorizontalSideShape(
        13f,
        32f,
        "M13 32H6.98207C2.22005 32 -1.14251 27.2448 0.363371 22.6402L6.1773 4.86238C7.12693 1.95861 9.793 0 12.796 0H13V32Z",
    )

    /**
     * 为指定的 [size] 提供一个主要边框形状，具有可自定义的圆角。
     *
     * 边框半径在徽章尺寸的布局参数中定义。
     *
     * @param size [BadgeSize] 决定了基本圆角半径
     * @param corner [RoundedCorners] 要圆化的角
     */
    @Composable
    fun badgeShape(
        size: BadgeSize,
        corner: RoundedCorners = RoundedCorners(2) + RoundedCorners(4) + RoundedCorners(8) + RoundedCorners(16),
    ): Shape {
        // Reading layoutParams needs the composition's token provider, which is why badgeShape is
        // composable. The radius therefore follows whatever badgeTokens that provider supplies.
        val layoutParams = size.layoutParams

        return SquircledCornerShape(
            layoutParams.layoutBorderRadius,
            corners = corner,
        )
    }
}
