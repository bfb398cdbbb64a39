/*
 * Supplies composable default paddings, insets, footer color and shape for the bottom sheet
 * layout, reusing values from modal, tab bar and panel defaults. The sheet itself takes only the
 * top system bar inset, while content and footer each take the horizontal and bottom ones.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.panel.shape
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.tabbar.TabBarDefaults

object BottomSheetLayoutDefaults {

    val contentAdditionalPaddings: PaddingValues
        @Composable get() = ModalDefaults.contentAdditionalPaddings

    /**
     * Reads the current window insets on each access, since the getter is composable.
     */
    val contentWindowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBarsForVisualComponents
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)

    val footerContainerColor: Color
        @Composable get() = TabBarDefaults.backgroundColor

    val footerWindowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBarsForVisualComponents
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)

    val shape: Shape
        /**
         * Builds the shape from a panel size and the sum of two rounded-corner values.
         */
        @Composable get() = PanelSize(600).shape(RoundedCorners(2) + RoundedCorners(4))

    val sheetWindowInsets: WindowInsets
        @Composable get() = WindowInsets.systemBarsForVisualComponents
            .only(WindowInsetsSides.Top)
}
