/*
 * Supplies the design system's button defaults: factory functions for sizes and composable helpers
 * for colors and borders. The single-line size functions build DefaultTutuButtonSize in four
 * steps, from small to extra large. The duplex functions build DefaultTutuButtonDuplexSize for
 * buttons that carry a secondary text. Every parameter has a default, so callers override only
 * what differs. Duplex sizes share private padding and shape values, so their modes keep one
 * horizontal inset. Color helpers read TutuTheme and buttonSurfaceColor, so they work only inside
 * composition; their disabled variants come from the enabled colors by lowering alpha or
 * compositing onto that surface.
 */
package ru.torbetra.design.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.DeprecationLevel

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.design.compose.button.TutuButtonDuplexSize.ModeRelatedSize

/**
 * Значения по умолчанию для кнопок: размеры, цвета и стили текста.
 */
object TutuButtonDefaults {

    /**
     * Стиль текста кнопки с выравниванием строки по нижнему краю без обрезки.
     */
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = """
            Открывать этот стиль было ошибкой, так как шрифты могут измениться и стиль необходимо будет удалить.
            Если вам нужен этот стиль, пожалуйста определите его на своей стороне.
        """
    )
    /**
     * DeprecationLevel.HIDDEN makes the property unresolvable from Kotlin source, so no new caller
     * can bind to it; the object still creates the value when it initializes.
     */
    val tutuButtonTextStyle = TextStyle(
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Bottom,
            trim = LineHeightStyle.Trim.None,
        ),
    )

    /**
     * Only smallSize uses this style by default; it keeps everything from direct12 except size
     * 13sp and line height 18sp.
     */
    private val smallTutuButtonTextStyle = TutuTextStyles.direct12.copy(
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )

    /**
     * Shared by the no-duplex padding and the header/footer padding below, so the extra large
     * duplex button keeps a 12dp inset whichever mode it shows.
     */
    private val extraLargeDuplexHorizontalPadding = 12.dp
    /**
     * Vertical padding here is 4dp; the no-duplex mode builds its own padding with 8dp instead.
     */
    private val extraLargeDuplexContentPadding = PaddingValues(extraLargeDuplexHorizontalPadding, 4.dp)

    /**
     * Same role as the extra large value but 8dp, used by both padding sets of largeDuplexSize.
     */
    private val largeDuplexHorizontalPadding = 8.dp
    private val largeDuplexContentPadding = PaddingValues(largeDuplexHorizontalPadding, 4.dp)

    /**
     * The default shape of both duplex sizes; the single-line sizes create their own
     * RoundedCornerShape per call and take that narrower type.
     */
    private val duplexButtonShape = RoundedCornerShape(8.dp)

    /**
     * Largest single-line step: min height 56dp, padding 24×14dp and icon 28dp, against 48dp,
     * 20×12dp and 24dp in largeSize.
     */
    fun extraLargeSize(
        shape: RoundedCornerShape = RoundedCornerShape(8.dp),
        textStyle: TextStyle = TutuTextStyles.directBold20,
        contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 14.dp),
        minWidth: Dp = 48.dp,
        minHeight: Dp = 56.dp,
        iconSize: Dp = 28.dp,
    ): TutuButtonSize = DefaultTutuButtonSize(
        shape = shape,
        textStyle = textStyle,
        iconSize = iconSize,
        contentPadding = contentPadding,
        minHeight = minHeight,
        minWidth = minWidth,
    )

    /**
     * The header and footer defaults differ only in their second to fourth arguments; the
     * no-duplex default gets its third argument, 32dp, from contentMinHeight.
     */
    fun extraLargeDuplexSize(
        shape: Shape = duplexButtonShape,
        mainTextStyle: TextStyle = TutuTextStyles.directBold22,
        secondaryTextStyle: TextStyle = TutuTextStyles.roboto13,
        noDuplexSize: ModeRelatedSize = noDuplexModeSize(
            contentPadding = PaddingValues(horizontal = extraLargeDuplexHorizontalPadding, vertical = 8.dp),
            contentMinHeight = 32.dp,
        ),
        headerDuplexSize: ModeRelatedSize = ModeRelatedSize(
            extraLargeDuplexContentPadding,
            0.dp,
            28.dp,
            20.dp,
        ),
        footerDuplexSize: ModeRelatedSize = ModeRelatedSize(
            extraLargeDuplexContentPadding,
            2.dp,
            24.dp,
            18.dp,
        ),
    ): TutuButtonDuplexSize = DefaultTutuButtonDuplexSize(
        shape = shape,
        mainTextStyle = mainTextStyle,
        secondaryTextStyle = secondaryTextStyle,
        footerDuplexSize = footerDuplexSize,
        headerDuplexSize = headerDuplexSize,
        noDuplexSize = noDuplexSize,
    )

    /**
     * Second step of the scale; each step down shrinks min height by 8dp and icon size by 4dp.
     */
    fun largeSize(
        shape: RoundedCornerShape = RoundedCornerShape(8.dp),
        textStyle: TextStyle = TutuTextStyles.direct17,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
        minWidth: Dp = 40.dp,
        minHeight: Dp = 48.dp,
        iconSize: Dp = 24.dp,
    ): TutuButtonSize = DefaultTutuButtonSize(
        shape = shape,
        textStyle = textStyle,
        iconSize = iconSize,
        contentPadding = contentPadding,
        minHeight = minHeight,
        minWidth = minWidth,
    )

    /**
     * Unlike the extra large variant, header and footer both pass 0dp as the second argument and
     * 16dp as the fourth here, and differ only in the third (20dp vs 24dp).
     */
    fun largeDuplexSize(
        shape: Shape = duplexButtonShape,
        mainTextStyle: TextStyle = TutuTextStyles.directBold17,
        secondaryTextStyle: TextStyle = TutuTextStyles.roboto11,
        noDuplexSize: ModeRelatedSize = noDuplexModeSize(
            contentPadding = PaddingValues(horizontal = largeDuplexHorizontalPadding, vertical = 8.dp),
            contentMinHeight = 24.dp,
        ),
        headerDuplexSize: ModeRelatedSize = ModeRelatedSize(
            largeDuplexContentPadding,
            0.dp,
            20.dp,
            16.dp,
        ),
        footerDuplexSize: ModeRelatedSize = ModeRelatedSize(
            largeDuplexContentPadding,
            0.dp,
            24.dp,
            16.dp,
        ),
    ): TutuButtonDuplexSize = DefaultTutuButtonDuplexSize(
        shape = shape,
        mainTextStyle = mainTextStyle,
        secondaryTextStyle = secondaryTextStyle,
        footerDuplexSize = footerDuplexSize,
        headerDuplexSize = headerDuplexSize,
        noDuplexSize = noDuplexSize,
    )

    /**
     * Third step: 40dp min height, 20dp icons, 6dp corner radius.
     */
    fun mediumSize(
        shape: RoundedCornerShape = RoundedCornerShape(6.dp),
        textStyle: TextStyle = TutuTextStyles.direct15,
        contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        minWidth: Dp = 32.dp,
        minHeight: Dp = 40.dp,
        iconSize: Dp = 20.dp,
    ): TutuButtonSize = DefaultTutuButtonSize(
        shape = shape,
        textStyle = textStyle,
        iconSize = iconSize,
        contentPadding = contentPadding,
        minHeight = minHeight,
        minWidth = minWidth,
    )

    /**
     * Fills the second and fourth ModeRelatedSize arguments with Dp.Unspecified, leaving padding
     * and the minimum content height as the only values that matter when no secondary text is
     * shown.
     */
    private fun noDuplexModeSize(
        contentPadding: PaddingValues,
        contentMinHeight: Dp,
    ): ModeRelatedSize = ModeRelatedSize(
        contentPadding,
        Dp.Unspecified,
        contentMinHeight,
        Dp.Unspecified,
    )

    /**
     * Smallest step: 32dp min height, 16dp icons, 4dp corners, with the private 13sp text style.
     */
    fun smallSize(
        shape: RoundedCornerShape = RoundedCornerShape(4.dp),
        textStyle: TextStyle = smallTutuButtonTextStyle,
        contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        minWidth: Dp = 24.dp,
        minHeight: Dp = 32.dp,
        iconSize: Dp = 16.dp,
    ): TutuButtonSize = DefaultTutuButtonSize(
        shape = shape,
        textStyle = textStyle,
        iconSize = iconSize,
        contentPadding = contentPadding,
        minHeight = minHeight,
        minWidth = minWidth,
    )

    /**
     * Цвет поверхности под кнопкой: светлый в светлой теме, иначе тёмный.
     */
    val buttonSurfaceColor: Color
        /**
         * Being a composable getter, the value is recomputed on each read and can only be read
         * from composable code; the light/dark choice follows MaterialTheme, while the colors come
         * from TutuTheme.
         */
        @Composable
        get() = if (MaterialTheme.colors.isLight) TutuTheme.colors.icecream else TutuTheme.colors.coal

    /**
     * Возвращает [ButtonColors] в бренд-стиле
     */
    @Composable
    fun brandButtonColors(): ButtonColors {
        // Disabled background scales the existing alpha rather than replacing it, so an opaque
        // curacao becomes alpha 0.5.
        val brandBackground = TutuTheme.colors.curacao
        // The disabled content color is set to a fixed alpha of 0.5, whatever alpha icecream has.
        return ButtonDefaults.buttonColors(
            backgroundColor = brandBackground,
            contentColor = TutuTheme.colors.icecream,
            disabledBackgroundColor = brandBackground.copy(alpha = brandBackground.alpha * 0.5f),
            disabledContentColor = TutuTheme.colors.icecream.copy(alpha = 0.5f),
        )
    }

    /**
     * Возвращает [ButtonColors] в "заливном" стиле
     */
    @Composable
    fun filledButtonColors(): ButtonColors {
        // The background is a 10% tint of curacao; the disabled variant halves it to 0.05.
        val filledBackground = TutuTheme.colors.curacao.copy(alpha = 0.1f)
        // Content uses full curacao on the tinted background; disabled content drops to alpha 0.5.
        return ButtonDefaults.buttonColors(
            backgroundColor = filledBackground,
            contentColor = TutuTheme.colors.curacao,
            disabledBackgroundColor = filledBackground.copy(alpha = filledBackground.alpha * 0.5f),
            disabledContentColor = TutuTheme.colors.curacao.copy(alpha = 0.5f),
        )
    }

    /**
     * Возвращает [ButtonColors] для текстовой кнопки с заданными параметрами
     */
    @Composable
    fun textButtonColors(
        backgroundColor: Color = Color.Transparent,
        contentColor: Color = TutuTheme.colors.curacao,
        disabledContentColor: Color =
            TutuTheme.colors.curacao.copy(alpha = ContentAlpha.disabled).compositeOver(buttonSurfaceColor),
    ): ButtonColors = ButtonDefaults.textButtonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledContentColor = disabledContentColor,
    )

    /**
     * Возвращает [BorderStroke] для контурной кнопки, приглушённый в выключенном состоянии
     */
    @Composable
    fun outlineBorder(enabled: Boolean): BorderStroke {
        // Tint strength of the enabled border before it is flattened onto the surface.
        val defaultAlpha = 0.2f
        // compositeOver an opaque surface yields an opaque color, so the border looks the same on
        // any background and matches the surface theme.
        val defaultColor = TutuTheme.colors.curacao
            .copy(alpha = defaultAlpha)
            .compositeOver(buttonSurfaceColor)

        // The disabled color applies the disabled alpha to the already-flattened color and
        // composites over the surface again, giving a color closer to the surface than the enabled
        // border.
        return BorderStroke(
            width = ButtonDefaults.OutlinedBorderSize,
            color = if (enabled) defaultColor else defaultColor.copy(alpha = ContentAlpha.disabled).compositeOver(buttonSurfaceColor)
        )
    }

    /**
     * Возвращает [ButtonColors] для контурной кнопки
     */
    @Composable
    fun outlineButtonColors(): ButtonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.Transparent,
        contentColor = TutuTheme.colors.curacao,
        disabledContentColor = TutuTheme.colors.curacao
            .copy(alpha = ContentAlpha.disabled)
            .compositeOver(buttonSurfaceColor)
    )
}
