/*
 * Draws each kind of story-slide slot as Compose UI. A dispatcher `Slot` picks a typed overload
 * from the runtime subtype of `SlotUiModel`, and each overload resolves the model's text and color
 * references, then draws them with design-system components. The badge, link and choice-option
 * slots keep no selection or click state. They only report taps through `onAction` as
 * `SlideAction` values, so what is shown changes only when the caller passes a new model. `Blocks`
 * and `PriceBlock` both draw rows through `PriceItem`. Extra-small text has no semantic style and
 * uses a private fixed style instead.
 */
package ru.torbetra.story.presentation.details.ui

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.badge.Badge
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.chip.BasicChip
import ru.torbetra.kite.chip.ChipColors
import ru.torbetra.kite.chip.ChipFlowRow
import ru.torbetra.kite.chip.ChipSize
import ru.torbetra.kite.fonts.Fonts
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.icons.get
import ru.torbetra.kite.labelValueGroup.LabelValue
import ru.torbetra.kite.labelValueGroup.LabelValueGroup
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.shape.SquircledCornerShape
import ru.torbetra.kite.text.SemanticText
import ru.torbetra.kite.text.SemanticTextStyle
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.SlideAction
import ru.torbetra.story.presentation.details.model.item.PriceItemUiModel
import ru.torbetra.story.presentation.details.model.item.SlotUiModel

/**
 * Routes a slot to its overload. The `when` is an expression body and has no `else`, so it must
 * cover every subtype, and a new `SlotUiModel` subtype will not compile until it gets a branch
 * here. Only `Badge`, `Link` and `ChoiceOptions` receive `onAction`. `contentPosition` goes to
 * `Badge` and `ChoiceOptions`, and `index` only to `ChoiceOptions`, which puts it in its change
 * events.
 */
@Composable
internal fun Slot(
    model: SlotUiModel,
    contentPosition: ContentPosition,
    index: Int,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) = when (model) {
    is SlotUiModel.Badge -> Slot(model, contentPosition, onAction, modifier)
    is SlotUiModel.Title -> Slot(model, modifier)
    is SlotUiModel.Subtitle -> Slot(model, modifier)
    is SlotUiModel.Caption -> Slot(model, modifier)
    is SlotUiModel.Text -> Slot(model, modifier)
    is SlotUiModel.Link -> Slot(model, onAction, modifier)
    is SlotUiModel.Spacer -> Slot(model, modifier)
    is SlotUiModel.Prices -> Slot(model, modifier)
    is SlotUiModel.Blocks -> Slot(model, modifier)
    is SlotUiModel.PriceBlock -> Slot(model, modifier)
    is SlotUiModel.ChoiceOptions -> Slot(model, contentPosition, index, onAction, modifier)
}

@Composable
fun Slot(
    model: SlotUiModel.Title,
    modifier: Modifier = Modifier,
) {
    SemanticText(
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = when (model.size) {
            // `Title` sizes map one-to-one onto header styles. `LARGE_NO_CONTENT` takes the
            // largest one, `HeaderXL`.
            SlotUiModel.Title.Size.MEDIUM -> SemanticTextStyle.HeaderM
            SlotUiModel.Title.Size.LARGE -> SemanticTextStyle.HeaderL
            SlotUiModel.Title.Size.LARGE_NO_CONTENT -> SemanticTextStyle.HeaderXL
        },
        modifier = modifier,
    )
}

@Composable
fun Slot(
    model: SlotUiModel.Text,
    modifier: Modifier = Modifier,
) {
    // `XS` maps to null because no paragraph style exists for it. Null is the signal to fall back
    // to `TextXSSize` below.
    val style = when (model.size) {
        SlotUiModel.Text.Size.XS -> null
        SlotUiModel.Text.Size.S -> SemanticTextStyle.ParagraphS
        SlotUiModel.Text.Size.M -> SemanticTextStyle.ParagraphM
        SlotUiModel.Text.Size.L -> SemanticTextStyle.ParagraphL
    }
    if (style != null) {
        SemanticText(
            text = model.text.text.resolve(),
            color = model.text.color.resolve(),
            style = style,
            modifier = modifier,
        )
    } else {
        TextXSSize(
            text = model.text.text.resolve(),
            color = model.text.color.resolve(),
            modifier = modifier,
        )
    }
}

@Composable
fun Slot(
    model: SlotUiModel.Subtitle,
    modifier: Modifier = Modifier,
) {
    // The unnamed `false` fills `SemanticText`'s third parameter. Kotlin accepts it after named
    // arguments only because `text` and `modifier` sit in their own first two positions, so
    // reordering those two breaks the call.
    SemanticText(
        text = model.text.text.resolve(),
        modifier = modifier,
        false,
        color = model.text.color.resolve(),
        style = SemanticTextStyle.HeaderXS,
    )
}

@Composable
fun Slot(
    model: SlotUiModel.Caption,
    modifier: Modifier = Modifier,
) {
    SemanticText(
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = SemanticTextStyle.ParagraphM,
        modifier = modifier,
    )
}

@Composable
fun Slot(
    model: SlotUiModel.Badge,
    contentPosition: ContentPosition,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // `icon` is null when the model has no icon or when `Icons.get` yields null for its shape. In
    // both cases no addon lambda is built.
    val icon = model.icon?.let { Icons.get(it.shape) }
    val text = model.text.text.resolve()
    // The `!!` here cannot throw, because this lambda exists only when `icon` is non-null, and
    // that requires `model.icon` to be non-null.
    val leadingIcon: (@Composable () -> Unit)? = if (icon == null) null else @Composable fun() {
        Icon(
            icon,
            contentDescription = null,
            tint = model.icon!!.color.resolve(),
        )
    }

    // A null `interactionSource` and `indication` make the badge clickable without a ripple. The
    // event carries the resolved text, so it reflects the current language and resources.
    Badge(
        modifier = modifier.clickable(interactionSource = null, indication = null) {
            onAction(SlideAction.BadgeClicked(contentPosition, text))
        },
        leftAddon = leadingIcon
            .takeIf { icon != null && model.icon?.position == SlotUiModel.Badge.IconPosition.LEFT },
        rightAddon = leadingIcon
            .takeIf { icon != null && model.icon?.position == SlotUiModel.Badge.IconPosition.RIGHT },
        containerColor = model.background.resolve(),
        contentColor = model.text.color.resolve(),
    ) {
        Text(
            text = text,
            style = TypographyTokens.compact400,
            typographyStyle = TypographyStyle.Normal,
        )
    }
}

@Composable
fun Slot(
    model: SlotUiModel.ChoiceOptions,
    contentPosition: ContentPosition,
    index: Int,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // `LocalContext.current` is read here, in composition, because the `remember` block below is
    // not composable and cannot read it.
    val context: Context = LocalContext.current
    // The chip colors are rebuilt only when either style changes. Resolving four colors on every
    // recomposition is avoided this way.
    val colors = remember(model.style, model.selectedStyle) {
        createChoiceOptionColor(model.style, model.selectedStyle, context)
    }
    ChipFlowRow(
        modifier = modifier,
    ) {
        // The event carries the negated flag, the slot `index`, `optionIndex`, `option.value` and
        // `contentPosition`. For example, tapping the unselected second option of slot 3 sends
        // `(true, 3, 1, value, position)`. The chip stays as it was until the caller supplies a
        // model with the new `isSelected`.
        model.options.forEachIndexed { optionIndex, option ->
            BasicChip(
                selected = option.isSelected,
                chipSize = ChipSize._400,
                onClick = {
                    onAction(
                        SlideAction.ChoiceOptionChanged(
                            option.isSelected.not(),
                            index,
                            optionIndex,
                            option.value,
                            contentPosition,
                        ),
                    )
                },
                colors = colors,
                modifier = Modifier
                    .let { modifier ->
                        // Border color depends on whether the option is selected
                        val borderColor = if (option.isSelected) {
                            model.selectedStyle.borderColor?.resolve()
                        } else {
                            model.style.borderColor?.resolve()
                        }
                        // A null border color leaves the modifier unchanged, so the option has no
                        // border. Otherwise it gets a 2dp border on a 32dp squircle.
                        borderColor?.let {
                            modifier.border(2.dp, it, SquircledCornerShape(32.dp))
                        } ?: modifier
                    },
                label = {
                    PrimaryLabelValue(
                        label = {
                            Text(
                                text = option.text,
                            )
                        },
                    )
                },
            )
        }
    }
}

/**
 * Converts the two styles into one `ChipColors`. Unselected slots take colors from `style` and
 * selected slots from `selectedStyle`. The leading-icon colors reuse the matching text colors, so
 * icons always match their title.
 */
private fun createChoiceOptionColor(
    style: SlotUiModel.ChoiceOptions.Style,
    selectedStyle: SlotUiModel.ChoiceOptions.Style,
    context: Context,
): ChipColors {
    val styleBackgroundColor = Color(context.resolve(style.backgroundColor))
    val styleTextColor = Color(context.resolve(style.textColor))
    val selectedStyleBackgroundColor = Color(context.resolve(selectedStyle.backgroundColor))
    val selectedStyleTextColor = Color(context.resolve(selectedStyle.textColor))
    return ChipColors(
        background = styleBackgroundColor,
        backgroundSelected = selectedStyleBackgroundColor,
        title = styleTextColor,
        titleSelected = selectedStyleTextColor,
        leadingIcon = styleTextColor,
        leadingIconSelected = selectedStyleTextColor,
    )
}

@Composable
fun Slot(
    model: SlotUiModel.Link,
    onAction: (SlideAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole text area is clickable with the default indication, and a tap reports `model.link`
    // unchanged.
    SemanticText(
        text = model.text.text.resolve(),
        color = model.text.color.resolve(),
        style = SemanticTextStyle.ParagraphM,
        modifier = modifier.clickable {
            onAction(SlideAction.SlotLinkClicked(model.link))
        },
    )
}

@Composable
fun Slot(
    model: SlotUiModel.Spacer,
    modifier: Modifier = Modifier,
) {
    // `heightDp` is read as density-independent pixels. For example, 16 gives a 16dp gap, and the
    // width is left to the incoming modifier.
    Spacer(
        modifier = modifier.height(model.heightDp.dp),
    )
}

@Composable
fun Slot(
    model: SlotUiModel.Prices,
    modifier: Modifier = Modifier,
) {
    LabelValueGroup(modifier = modifier) {
        // Each item becomes one label/value pair in numeric typography, with colors resolved
        // separately for label and value.
        model.items.forEach { item ->
            LabelValue(
                label = {
                    Text(text = item.label.text.resolve())
                },
                value = {
                    Text(text = item.value.text.resolve())
                },
                labelStyle = TypographyStyle.Numeric,
                valueStyle = TypographyStyle.Numeric,
                labelColor = item.label.color.resolve(),
                valueColor = item.value.color.resolve(),
            )
        }
    }
}

@Composable
fun Slot(
    model: SlotUiModel.Blocks,
    modifier: Modifier = Modifier,
) {
    // Draws the items as a vertical stack inside a colored panel, padded 12dp at the sides, 4dp at
    // the top and 8dp at the bottom. Each item is drawn by `PriceItem`.
    Panel(
        color = model.backgroundColor.resolve(),
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 4.dp, bottom = 8.dp),
        ) {
            model.items.forEach {
                PriceItem(it)
            }
        }
    }
}

/**
 * Builds one small cell: an optional left icon, then up to two label/value rows.
 */
@Composable
fun PriceItem(
    model: PriceItemUiModel,
    modifier: Modifier = Modifier,
) {
    // The icon is looked up by name. An unknown name yields no painter and hides the icon instead
    // of failing, so both the model icon and the painter must be present.
    val painter = model.icon?.name?.let { Icons.get(it)?.rememberPainter() }
    val icon: (@Composable RowScope.() -> Unit)? = if (model.icon != null && painter != null) {
        {
            Icon(
                painter = painter,
                contentDescription = null,
                tint = model.icon.tint.resolve(),
            )
        }
    } else {
        null
    }
    Cell(
        modifier = modifier,
        size = CellSize.Small,
        leftAddon = icon,
        content = {
            if (model.label != null || model.value != null) {
                // The primary row is drawn only if a label or a value exists. A missing side
                // passes null content and a transparent color.
                val label = model.label?.text?.resolve()
                val labelColor = model.label?.color?.resolve()
                val value = model.value?.text?.resolve()
                val valueColor = model.value?.color?.resolve()

                PrimaryLabelValue(
                    label = label?.let {
                        {
                            Text(
                                text = it,
                                style = TypographyTokens.compact500,
                                typographyStyle = TypographyStyle.Accent,
                            )
                        }
                    },
                    value = value?.let {
                        {
                            Text(
                                text = it,
                                style = TypographyTokens.compact500,
                                typographyStyle = TypographyStyle.Accent,
                            )
                        }
                    },
                    labelColor = labelColor ?: Color.Transparent,
                    valueColor = valueColor ?: Color.Transparent,
                )
            }

            if (model.secondaryLabel != null || model.secondaryValue != null) {
                // The secondary row follows the same rule as the primary one, but uses the smaller
                // `text400` style in `Normal` typography instead of accented `compact500`.
                val label = model.secondaryLabel?.text?.resolve()
                val labelColor = model.secondaryLabel?.color?.resolve()
                val value = model.secondaryValue?.text?.resolve()
                val valueColor = model.secondaryValue?.color?.resolve()

                SecondaryLabelValue(
                    label = label?.let {
                        {
                            Text(
                                text = it,
                                style = TypographyTokens.text400,
                                typographyStyle = TypographyStyle.Normal,
                            )
                        }
                    },
                    value = value?.let {
                        {
                            Text(
                                text = it,
                                style = TypographyTokens.text400,
                                typographyStyle = TypographyStyle.Normal,
                            )
                        }
                    },
                    labelColor = labelColor ?: Color.Transparent,
                    valueColor = valueColor ?: Color.Transparent,
                )
            }
        },
    )
}

@Composable
fun Slot(
    model: SlotUiModel.PriceBlock,
    modifier: Modifier = Modifier,
) {
    // A price block is a single `PriceItem` with no panel, unlike `Blocks`.
    PriceItem(
        model = model.value,
        modifier = modifier,
    )
}

/**
 * Draws text at a fixed 6sp size with an 8sp line height. The proportional alignment with no trim
 * keeps the extra line height split above and below the glyphs. The bottom padding of 2dp is
 * always applied. The top padding of 2dp is added only when `topPadding` is true, which is the
 * default and the only value used in this code. With the default, one line takes 8sp plus 4dp in
 * total.
 */
@Composable
private fun TextXSSize(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
) {
    Text(
        text = text,
        color = color,
        style = TextStyle.Default.copy(
            fontSize = 6.sp,
            fontFamily = Fonts.tutuSans,
            letterSpacing = 0.sp,
            lineHeight = 8.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Proportional,
                trim = LineHeightStyle.Trim.None,
            ),
        ),
        modifier = modifier
            .padding(bottom = 2.dp)
            .let {
                if (topPadding) {
                    it.padding(top = 2.dp)
                } else {
                    it
                }
            },
    )
}
