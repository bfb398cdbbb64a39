/*
 * Draws a checkbox as a Canvas whose look is derived from checked, enabled and error. The public
 * Checkbox only makes the modifier toggleable when a click handler exists, then hands everything
 * to CheckboxImpl. CheckboxImpl picks colors from selectionControlColors and gets the border
 * color, border width and checkmark size as State values. These animate when enabled and jump
 * straight to the target when disabled. The checked fill comes from the border growing until
 * drawBox paints the whole box in the border color; the checkmark is drawn on top.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.selection.SelectionControlColors
import ru.torbetra.kite.selection.selectionControlColors

/** [CompositionLocal] с текущим размером всех компонентов типа [Checkbox]. */
val LocalCheckboxSize: ProvidableCompositionLocal<CheckboxSize> = compositionLocalOf { CheckboxSize(500) }

/**
 * Компонент с двумя состояниями для выбора.
 *
 * @param checked Текущее состояние чекбокса. Определяет дизайн.
 * @param modifier [Modifier] для этого компонента.
 * @param onClick Функция-обработчик нажатий. Значение `null` — некликабельный чекбокс.
 * @param enabled `true` — активное поле, которое можно изменять, выбирая его; `false` —
 * неактивное поле, которое нельзя изменять или выбирать.
 * @param error `true` — если нужно показать пользователю индикацию ошибки.
 * @param size Размер поля. Если не задан, будет использовано значение по умолчанию из
 * `CompositionLocal` [LocalCheckboxSize].
 * @param interactionSource [MutableInteractionSource], представляющий поток взаимодействий
 * этого поля.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    error: Boolean = false,
    size: CheckboxSize = LocalCheckboxSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    // ToggleableState(checked) gives On or Off, never Indeterminate; indication = null means no
    // press visual is drawn. When onClick is null, no click or Checkbox role semantics are added.
    val modifierWithTriStateToggle = if (onClick != null) {
        modifier.triStateToggleable(
            state = ToggleableState(checked),
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Checkbox,
            onClick = onClick,
        )
    } else {
        modifier
    }
    CheckboxImpl(checked, enabled, error, size, modifierWithTriStateToggle)
}

@Composable
private fun CheckboxImpl(
    checked: Boolean,
    enabled: Boolean,
    error: Boolean,
    size: CheckboxSize,
    modifier: Modifier,
) {
    val colors = selectionControlColors
    val layoutParams = size.layoutParams
    val boxColor = colors.box(checked, enabled)
    // Both border and borderWidth are read inside the Canvas lambda, so each animation frame only
    // redraws the canvas.
    val borderColor by border(colors, checked, enabled)
    val borderWidth by borderWidth(layoutParams, checked, enabled)
    val checkmarkColor = colors.checkmark(checked, enabled)
    val checkmarkSize by checkmarkSize(layoutParams, checked, enabled)
    // wrapContentSize centers the box and requiredSize pins it to layoutParams.size even if the
    // parent's constraints differ.
    var errorModifier = modifier
        .wrapContentSize(Alignment.Center)
        .requiredSize(layoutParams.size)

    if (error) {
        // The shape is rebuilt only when the corner radius changes.
        val shape = remember(layoutParams.borderRadius) {
            RoundedCornerShape(layoutParams.borderRadius)
        }
        errorModifier = errorModifier.border(
            width = layoutParams.errorBorderWidth,
            color = colors.errorBorder,
            shape = shape,
            isOutside = true,
        )
    }

    Canvas(modifier = errorModifier) {
        drawBox(
            boxColor = boxColor,
            borderColor = borderColor,
            radius = layoutParams.borderRadius.toPx(),
            borderWidth = borderWidth.toPx(),
        )
        val checkSize = checkmarkSize.toPx()
        // Skipping a zero size avoids drawing a checkmark while unchecked.
        if (checkSize > 0f) drawCheckmark(checkSize, checkmarkColor)
    }
}

@Composable
private fun border(
    colors: SelectionControlColors,
    checked: Boolean,
    enabled: Boolean,
): State<Color> {
    // When checked and enabled, the border uses the checked background color. Because the border
    // width grows to the full size, this color ends up filling the box.
    val color = when {
        checked and !enabled -> colors.checkedDisabledBorder
        (!checked and !enabled) -> colors.disabledBorder
        checked and enabled -> colors.checkedBackground
        else -> colors.border
    }
    // Disabled controls switch to new values with no animation. Enabled controls animate the color
    // over BORDER_ANIMATION_DURATION.
    return if (!enabled) {
        rememberUpdatedState(newValue = color)
    } else {
        animateColorAsState(
            targetValue = color,
            animationSpec = tween(CheckboxDefaults.BORDER_ANIMATION_DURATION),
            label = "CheckboxBorderColor",
        )
    }
}

@Composable
private fun borderWidth(
    layoutParams: CheckboxLayoutParams,
    checked: Boolean,
    enabled: Boolean,
): State<Dp> {
    return if (!enabled) {
        rememberUpdatedState(newValue = layoutParams.borderWidth)
    } else {
        // When checked, the target is the full box size rather than a border width, so the stroke
        // grows until drawBox switches to a solid fill. Disabled keeps the plain border width even
        // when checked.
        animateDpAsState(
            targetValue = if (checked) layoutParams.size else layoutParams.borderWidth,
            animationSpec = tween(CheckboxDefaults.BORDER_ANIMATION_DURATION),
            label = "CheckboxBorderWidth",
        )
    }
}

/**
 * Enabled boxes use background whether checked or not; the checked look comes from the border, not
 * from this color.
 */
private fun SelectionControlColors.box(
    isChecked: Boolean,
    isEnabled: Boolean,
): Color {
    return when {
        isChecked and !isEnabled -> checkedDisabledBackground
        (!isChecked and !isEnabled) -> disabledBackground
        else -> background
    }
}

private fun SelectionControlColors.checkmark(
    isChecked: Boolean,
    isEnabled: Boolean,
): Color {
    return when {
        // Unchecking makes the checkmark transparent at once, so its shrink animation is not
        // visible.
        !isChecked -> Color.Transparent
        isEnabled -> indicator
        else -> disabledIndicator
    }
}

@Composable
private fun checkmarkSize(
    layoutParams: CheckboxLayoutParams,
    checked: Boolean,
    enabled: Boolean,
): State<Dp> {
    // Checked grows toward the full box size with a bouncy, softer spring; unchecked goes to zero
    // without bounce.
    val size = if (checked) layoutParams.size else 0.dp
    return when {
        !enabled -> rememberUpdatedState(newValue = size)

        else -> animateDpAsState(
            targetValue = size,
            animationSpec = spring(
                dampingRatio = if (checked) Spring.DampingRatioMediumBouncy else Spring.DampingRatioNoBouncy,
                stiffness = if (checked) Spring.StiffnessMediumLow else Spring.StiffnessMedium,
            ),
            label = "CheckboxCheckmarkSize",
        )
    }
}

private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    borderWidth: Float,
) {
    val borderStrokeWidth = borderWidth
    val rectSize = size
    val innerRadius = CornerRadius(radius)
    val outlineSize = Size(rectSize.width, rectSize.height)

    // Заливаем поле цветом границы, если двойная ширина границы
    // больше меньшей стороны поля.
    if (borderStrokeWidth * 2 > rectSize.minDimension) {
        drawRoundRect(
            color = borderColor,
            size = outlineSize,
            cornerRadius = innerRadius,
            style = Fill,
        )
        return
    }

    // First fill with the box color, then stroke the border on top.
    drawRoundRect(
        color = boxColor,
        size = outlineSize,
        cornerRadius = innerRadius,
        style = Fill,
    )
    // Обводка рисуется по центру контура, поэтому, чтобы граница
    // не была обрезана, отступаем от края на половину ее ширины.
    val borderSize = Size(
        width = rectSize.width - borderStrokeWidth,
        height = rectSize.height - borderStrokeWidth,
    )
    // The radius shrinks by half the stroke so the stroke's outer edge matches the filled corner.
    // Example: radius 6 and stroke 2 give 5 on the stroke's centre line.
    val outerRadius = innerRadius.shrink(borderStrokeWidth / 2)
    val strokeWidth = Stroke(width = borderStrokeWidth)
    // The rectangle starts half a stroke in from the edge and is one stroke smaller, e.g. offset 1
    // and 18×18 for a 20 px box with a 2 px stroke.
    val insertStart = Offset(x = borderStrokeWidth / 2, y = borderStrokeWidth / 2)
    drawRoundRect(
        color = borderColor,
        topLeft = insertStart,
        size = borderSize,
        cornerRadius = outerRadius,
        style = strokeWidth,
    )
}

/**
 * Results are clamped at zero so a wide stroke never gives a negative radius. Example: radius 1
 * shrunk by 2 gives 0, not −1.
 */
private fun CornerRadius.shrink(value: Float) = CornerRadius(
    x = max(0f, x - value),
    y = max(0f, y - value),
)
