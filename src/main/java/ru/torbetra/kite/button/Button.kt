package ru.torbetra.kite.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import ru.torbetra.kite.cell.LabelValueListControl
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.loader.LoaderStyle
import ru.torbetra.kite.panel.Panel

/**
 * Интерактивная кнопка.
 *
 * @param[onClick] Событие клика по кнопке.
 * @param[colors] Цвета кнопки и находящихся в ней элементов.
 * @param[modifier] [Modifier] для кнопки.
 * @param[leadingIcon] Опциональная иконка, размещенная внутри кнопки слева.
 * @param[trailingIcon] Опциональная иконка, размещенная внутри кнопки справа.
 * @param[enabled] Признак, кнопка заблокирована или активна для взаимодействия с пользователем.
 * @param[loading] Признак, показать ли лоадер по центу кнопки.
 * @param[size] Размер кнопки.
 * @param[shape] Форма контура кнопки.
 * @param[borders] Контур кнопки.
 * @param[interactionSource] Опциональный [MutableInteractionSource], чтобы фиксировать какие
 * [Interaction] происходят в данной кнопке.
 * @param[content] Контент кнопки.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingIcon: @Composable (RowScope.() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    borders: ButtonBorders? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // The fallback source is remembered so hover tracking survives recomposition. A caller that
    // passes its own source can observe the same hover interactions.
    val interactionSourceLocal = interactionSource ?: remember { MutableInteractionSource() }
    val hovered = interactionSourceLocal.collectIsHoveredAsState()
    val layoutParams = size.layoutParams
    val containerColor = colors.background(enabled, hovered.value)
    val buttonContentColor = colors.content(enabled, hovered.value)
    // With no borders the stroke is null. Hover is passed as State rather than as a read value, so
    // the border reads it itself.
    val borderStroke = borders?.border(enabled, hovered)?.value
    // The role is added on top of the caller's modifier, so accessibility services announce a
    // button whatever modifier is given.
    val modifierWithSemantics = modifier.semantics {
        role = Role.Button
    }
    // The loader shows only on an enabled button. A disabled button with loading = true shows no
    // loader and stays disabled.
    val loaderEnabled = enabled && loading

    // While loading, the panel is not enabled, so clicks are ignored until loading ends.
    Panel(
        onClick = onClick,
        modifier = modifierWithSemantics,
        enabled = enabled && !loading,
        shape = shape,
        color = containerColor,
        contentColor = buttonContentColor,
        border = borderStroke,
        false,
        interactionSource = interactionSourceLocal,
    ) {
        // ButtonLayout receives the loader flag and the colors together with the content.
        ButtonLayout(loaderEnabled, layoutParams, colors) {
            // Контент от пользователя, слоты иконок и список label'ов.
            ButtonContent(
                enabled = enabled,
                hovered = hovered,
                params = layoutParams,
                colors = colors,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                content = content,
            )
        }
    }
}

/**
 * Кнопка с иконкой.
 *
 * @param[onClick] Событие клика по кнопке.
 * @param[colors] Цвета кнопки.
 * @param[modifier] [Modifier] для кнопки.
 * @param[enabled] Признак, кнопка заблокирована или активна для взаимодействия с пользователем.
 * @param[loading] Признак, показать ли лоадер по центу кнопки.
 * @param[size] Размер кнопки.
 * @param[shape] Форма контура кнопки.
 * @param[borders] Контур кнопки.
 * @param[interactionSource] Опциональный [MutableInteractionSource], чтобы фиксировать какие
 * [Interaction] происходят в данной кнопке.
 * @param[content] Контент, отображаемый внутри кнопки, обычно это иконка.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    borders: ButtonBorders? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    val interactionSourceLocal = interactionSource ?: remember { MutableInteractionSource() }
    val hovered = interactionSourceLocal.collectIsHoveredAsState()
    val layoutParams = size.layoutParams
    val containerColor = colors.background(enabled, hovered.value)
    val buttonContentColor = colors.content(enabled, hovered.value)
    val borderStroke = borders?.border(enabled, hovered)?.value
    val modifierWithSemantics = modifier.semantics {
        role = Role.Button
    }
    val loaderEnabled = enabled && loading

    Panel(
        onClick = onClick,
        modifier = modifierWithSemantics,
        enabled = enabled && !loading,
        shape = shape,
        color = containerColor,
        contentColor = buttonContentColor,
        border = borderStroke,
        false,
        interactionSource = interactionSourceLocal,
    ) {
        // The icon button has no label list, so the content only gets the icon size from the
        // button size.
        ButtonLayout(loaderEnabled, layoutParams, colors) {
            // Контент от пользователя, иконка.
            CompositionLocalProvider(
                LocalRichIconSize provides layoutParams.richIconSize,
                content = content,
            )
        }
    }
}

/**
 * Создает контур вокруг кнопки.
 *
 * @param[color] Цвет контура.
 * @param[colorDisabled] Цвет контура, когда кнопка заблокирована.
 * @param[colorHovered] Цвет контура, когда кнопкой взаимодействуют.
 * @param[width] Ширина контура.
 * @param[widthDisabled] Ширина контура, когда кнопка заблокирована.
 * @param[widthHovered] Ширина контура, когда кнопкой взаимодействуют.
 */
fun ButtonBorders(
    color: Color,
    colorDisabled: Color,
    colorHovered: Color,
    width: Dp,
    widthDisabled: Dp,
    widthHovered: Dp,
): ButtonBorders = DefaultButtonBorders(
    color,
    colorDisabled,
    colorHovered,
    width,
    widthDisabled,
    widthHovered,
)

/**
 * Создает цвета кнопки.
 *
 * @param[background] Цвет фона кнопки.
 * @param[backgroundDisabled] Фоновый цвет, когда кнопка заблокирована.
 * @param[backgroundHovered] Фоновый цвет, когда кнопкой взаимодействуют.
 * @param[icon] Цвет иконок.
 * @param[iconDisabled] Цвет иконок, когда кнопка заблокирована.
 * @param[iconHovered] Цвет иконок, когда кнопкой взаимодействуют.
 * @param[title] Цвет заголовка.
 * @param[titleDisabled] Цвет заголовка, когда кнопка заблокирована.
 * @param[titleHovered] Цвет заголовка, когда кнопкой взаимодействуют.
 * @param[value] Цвет значения.
 * @param[valueDisabled] Цвет значения, когда кнопка заблокирована.
 * @param[valueHovered] Цвет значения, когда кнопкой взаимодействуют.
 * @param[subtitle] Цвет дополнительной информации.
 * @param[subtitleDisabled] Цвет дополнительной информации, когда кнопка заблокирована.
 * @param[subtitleHovered] Цвет дополнительной информации, когда кнопкой взаимодействуют.
 * @param[subvalue] Дополнительный цвет значения.
 * @param[subvalueDisabled] Дополнительный цвет значения, когда кнопка заблокирована.
 * @param[subvalueHovered] Дополнительный цвет значения, когда кнопкой взаимодействуют.
 * @param[loaderStyle] Стиль лоадера.
 */
fun ButtonColors(
    background: Color,
    backgroundDisabled: Color,
    backgroundHovered: Color,
    icon: Color,
    iconDisabled: Color,
    iconHovered: Color,
    title: Color,
    titleDisabled: Color,
    titleHovered: Color,
    value: Color,
    valueDisabled: Color,
    valueHovered: Color,
    subtitle: Color,
    subtitleDisabled: Color,
    subtitleHovered: Color,
    subvalue: Color,
    subvalueDisabled: Color,
    subvalueHovered: Color,
    loaderStyle: LoaderStyle,
): ButtonColors = DefaultButtonColors(
    background,
    backgroundDisabled,
    backgroundHovered,
    icon,
    iconDisabled,
    iconHovered,
    title,
    titleDisabled,
    titleHovered,
    value,
    valueDisabled,
    valueHovered,
    subtitle,
    subtitleDisabled,
    subtitleHovered,
    subvalue,
    subvalueDisabled,
    subvalueHovered,
    loaderStyle,
)

/**
 * Раскладка кнопки: минимальный размер и горизонтальный отступ из [params]; пока [loading],
 * контент скрыт (его место сохраняется) и по центру показан лоадер в стиле [colors].
 */
@Composable
private fun ButtonLayout(
    loading: Boolean,
    params: ButtonLayoutParams,
    colors: ButtonColors,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = params.minSize, minHeight = params.minSize)
            .padding(horizontal = params.paddingHorizontal),
        contentAlignment = Alignment.Center,
    ) {
        Box(modifier = Modifier.alpha(if (loading) 0f else 1f), contentAlignment = Alignment.Center) {
            content()
        }
        if (loading) {
            Loader(modifier = Modifier.size(params.richIconSize.iconSize), style = colors.loaderStyle)
        }
    }
}

/**
 * Дополнение внутри кнопки.
 *
 * @param[params] Данные для раскладки дополнения.
 * @param[horizontalArrangement] Расположение элементов дополнения по горизонтали.
 * @param[modifier] [Modifier] для дополнения.
 * @param[content] Контент дополнения.
 */
@Composable
private inline fun Addon(
    params: ButtonLayoutParams,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    noinline content: @Composable (RowScope.() -> Unit),
) = CompositionLocalProvider(
    LocalRichIconSize provides params.richIconSize,
) {
    // Icons in the addon row take their size from the button size through LocalRichIconSize.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        content = content,
    )
}

/**
 * Контент кнопки с опциональными дополнениями слева и справа.
 *
 * @param[enabled] Признак, активна (true) или заблокирована (false) компонента.
 * @param[hovered] Состояние Hovered для компонента.
 * @param[params] Данные для раскладки контента.
 * @param[colors] Цвета для кнопки.
 * @param[leadingIcon] Опциональное дополнение слева.
 * @param[trailingIcon] Опциональное дополнение справа.
 * @param[content] Контент списка label'ов.
 */
@Composable
private fun ButtonContent(
    enabled: Boolean,
    hovered: State<Boolean>,
    params: ButtonLayoutParams,
    colors: ButtonColors,
    leadingIcon: @Composable (RowScope.() -> Unit)?,
    trailingIcon: @Composable (RowScope.() -> Unit)?,
    content: @Composable LabelValueListControlScope.() -> Unit,
) {
    // One addon on either side switches every padding, gap and minimum height to the addon
    // variants. Without addons the gap and the list's side paddings are zero.
    val hasAddon = leadingIcon != null || trailingIcon != null
    val paddingHorizontalLocal =
        if (hasAddon) params.contentWithAddonPaddingHorizontal else params.contentPaddingHorizontal
    // Without addons no gap is needed, since the label list is the only child.
    val spaceLocal = if (hasAddon) params.contentWithAddonGap else Dp(0f)
    val paddingContentStart = if (hasAddon) params.contentWithAddonListPaddingLeft else Dp(0f)
    val paddingContentEnd = if (hasAddon) params.contentWithAddonListPaddingRight else Dp(0f)
    val paddingContentBottom =
        if (hasAddon) params.contentWithAddonListPaddingBottom else params.contentListPaddingBottom
    val minContentHeight = if (hasAddon) params.contentWithAddonListMinHeight else params.contentListMinHeight

    // Remembered per gap value. A zero gap uses Arrangement.Start rather than spacedBy with zero.
    val arrangement = remember(spaceLocal) {
        if (spaceLocal.value == 0f) {
            Arrangement.Start
        } else {
            Arrangement.spacedBy(spaceLocal)
        }
    }
    // Labels are start-aligned next to addons and centred when the button has none.
    val iconAlignment = if (hasAddon) Alignment.Start else Alignment.CenterHorizontally

    // Компоновка контента кнопки.
    Layout(
        content = {
            if (leadingIcon != null) {
                // The end padding puts the gap between the leading addon and the content. The
                // trailing addon gets the same gap as start padding.
                Addon(
                    params = params,
                    horizontalArrangement = arrangement,
                    modifier = Modifier
                        .layoutId(LeadingAddonLayoutId)
                        .padding(end = spaceLocal),
                    content = leadingIcon,
                )
            }

            // Контент кнопки.
            val labelColors = colors.labelColors(enabled, hovered).value
            LabelValueListControl(
                modifier = Modifier
                    .layoutId(ContentLayoutId)
                    .padding(
                        start = paddingContentStart,
                        end = paddingContentEnd,
                        bottom = paddingContentBottom,
                    )
                    .defaultMinSize(minHeight = minContentHeight),
                size = params.labelValueListSize,
                contrast = params.labelValueListContrast,
                colors = labelColors,
                styles = ButtonDefaults.listStyles,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = iconAlignment,
                content = content,
            )

            if (trailingIcon != null) {
                Addon(
                    params = params,
                    horizontalArrangement = arrangement,
                    modifier = Modifier
                        .layoutId(TrailingAddonLayoutId)
                        .padding(start = spaceLocal),
                    content = trailingIcon,
                )
            }
        },
        modifier = Modifier.padding(horizontal = paddingHorizontalLocal),
        measurePolicy = ButtonMeasurePolicy,
    )
}

/** Раскладка дополнений и контента внутри кнопки. */
private val ButtonMeasurePolicy = MeasurePolicy { measurables, constraints ->
    // Элементы измеряются без минимальных ограничений.
    val addonConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    // Измеряем элементы, определяем наибольшие ширину и высоту среди них.
    var width = 0
    var height = 0
    // Children are measured once, with minimums cleared. The layout size starts as the widest and
    // tallest child, and every child is placed at y = 0.
    val placeables = measurables.map { measurable ->
        measurable.measure(addonConstraints).also { placeables ->
            if (width < placeables.width) width = placeables.width
            if (height < placeables.height) height = placeables.height
        }
    }

    // Собираем ширины дополнений и контента, а также дополнительный отступ контента.
    var innerPlus = 0
    var innerContentWidth = 0
    var leftPadding = 0
    var rightPadding = 0
    var innerHorizontalPadding = 0
    measurables.zip(placeables).forEach { (measurable, placeable) ->
        when (measurable.layoutId) {
            ContentLayoutId -> {
                // Example: a max intrinsic width of 60 at this height and a measured width of 50
                // give 60 - 50 = 10. That value becomes the extra room the content must keep,
                // and innerPlus for the offset step.
                innerHorizontalPadding = measurable.maxIntrinsicWidth(height) - placeable.width
                innerContentWidth = placeable.width
                // Ширина должна вмещать контент с его отступом.
                if (width < innerContentWidth + innerHorizontalPadding) {
                    width = innerContentWidth + innerHorizontalPadding
                }
                innerPlus = innerHorizontalPadding
            }

            // An addon's width includes its gap padding, so the gap is counted in the side
            // reserve.
            LeadingAddonLayoutId -> leftPadding = placeable.width
            TrailingAddonLayoutId -> rightPadding = placeable.width
        }
    }
    var availableWidth = width - leftPadding - rightPadding
    // If the addons leave less room than the content needs, the layout grows instead of squeezing
    // the content. The measured content width is then kept in full.
    if (availableWidth < innerContentWidth) {
        // Если контент не помещается между дополнениями, расширяем раскладку.
        availableWidth = innerContentWidth
        width = availableWidth + leftPadding + rightPadding
    }
    // The free space between the addons is split evenly around the content. Integer division drops
    // an odd pixel; for example, 121 free pixels give an offset of 60.
    var gradeOffset = (availableWidth - innerContentWidth) / 2
    // horizontalPadding can only fall below maxGrade when a leading addon has width, so the branch
    // runs only with a leading addon. The content start then moves right by exactly that addon's
    // width.
    var horizontalPadding = gradeOffset - leftPadding - innerPlus
    val maxGrade = gradeOffset - innerPlus
    if (horizontalPadding < maxGrade) {
        // Update the start offset and recompute the horizontal padding.
        horizontalPadding = maxGrade
        // Example: width 200, addons 40 and 40, content 80, innerPlus 0 give availableWidth 120
        // and gradeOffset 20. With the leading addon, gradeOffset becomes 40 + 0 + 20 = 60.
        gradeOffset = leftPadding + innerPlus + horizontalPadding
    }

    // Размещаем.
    layout(width, height) {
        // Вставка - сначала контент.
        var offset = 0
        val gradeOffsetLocal = gradeOffset
        // The content child is placed first because its offset fixes where the trailing addon
        // goes. first() throws if no child carries ContentLayoutId; ButtonContent always emits
        // one.
        measurables
            .zip(placeables)
            .filter { it.first.layoutId == ContentLayoutId }
            .map { it.second }
            .first()
            .let { contentPlaceables ->
                contentPlaceables.place(gradeOffsetLocal, 0)
                // The trailing addon starts at the content width plus twice the content offset,
                // less the leading addon width.
                // Without a leading addon, width 160, content 80, trailing 40 and innerPlus 0 give
                // offset 20 and a trailing start of 120, the end of the layout minus the addon.
                offset += contentPlaceables.width + 2 * gradeOffsetLocal - leftPadding
            }
        // Вставка - теперь дополнения.
        measurables.zip(placeables).forEach { (measurable, placeable) ->
            when (measurable.layoutId) {
                // The leading addon always sits at the left edge.
                LeadingAddonLayoutId -> placeable.place(0, 0)
                TrailingAddonLayoutId -> placeable.place(offset, 0)
            }
        }
    }
}

/** Контур кнопки в обычном состоянии. */
private val ButtonBorders.border: BorderStroke
    get() = BorderStroke(width, color)

/** Контур заблокированной кнопки. */
private val ButtonBorders.disabledBorder: BorderStroke
    get() = BorderStroke(widthDisabled, colorDisabled)

/** Длительность анимации контура. */
private const val BorderAnimationDuration = 150
/**
 * These ids tag the children in ButtonContent. The measure policy tells the children apart only by
 * these strings, and a child with any other id is measured but never placed.
 */
private const val ContentLayoutId = "content"
private const val LeadingAddonLayoutId = "leadingIcon"
private const val TrailingAddonLayoutId = "trailingIcon"
