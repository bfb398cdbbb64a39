/*
 * Builds a list cell: a row with an optional left addon, the label-value list and an optional
 * right addon, with an optional bottom addon stacked under that row. Cell hands its list settings
 * to CellWithAddons, which turns the theme tokens, size, contrast and resolved addon size into one
 * CellLayoutParams. That object supplies the row padding, the list padding, the addon spacing and
 * the sizes that AddonSlot gives to icons, checkboxes, radios, buttons and counters inside the
 * addons. A custom measure policy then stacks the row and the bottom addon.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.checkbox.LocalCheckboxSize
import ru.torbetra.kite.counter.LocalCounterSize
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.radio.LocalRadioSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Stacks the cell row and the optional bottom addon vertically.
 */
private val CellWithAddonsMeasurePolicy = MeasurePolicy { measurables, constraints ->
  val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
  // Each child is measured with minHeight 0, so a tall minimum on the cell does not stretch every
  // child. Width is the widest child, clamped to the constraints; with no children it starts from
  // 0 and becomes minWidth.
  val width = (placeables.maxOfOrNull { it.width } ?: 0)
    .coerceIn(constraints.minWidth, constraints.maxWidth)
  // Heights add up: a 56 px row plus a 24 px bottom addon gives 80, which is then clamped to the
  // incoming min and max height.
  val height = placeables.sumOf { it.height }
    .coerceIn(constraints.minHeight, constraints.maxHeight)
  layout(width, height) {
    // Running offset: each child starts where the one above it ended.
    var y = 0
    placeables.forEach {
      // placeRelative mirrors x in right-to-left layouts.
      it.placeRelative(0, y)
      y += it.height
    }
  }
}

/**
 * Provides the addon component sizes taken from [params] to [content], in a slot at least
 * [CellLayoutParams.minHeight] tall.
 */
@Composable
private inline fun AddonSlot(
  params: CellLayoutParams,
  spacing: Dp,
  modifier: Modifier = Modifier,
  noinline content: @Composable RowScope.() -> Unit,
) {
  // These sizes reach only the addon content, so components elsewhere keep their own sizes.
  CompositionLocalProvider(
    LocalRichIconSize provides params.richIconSize,
    LocalCheckboxSize provides params.checkboxSize,
    LocalRadioSize provides params.radioSize,
    LocalButtonSize provides params.buttonSize,
    LocalCounterSize provides params.counterSize,
  ) {
    // The slot is never shorter than the token minimum height, even when the addon is smaller.
    // Several children inside one addon are separated by the same spacing used between the addon
    // and the list.
    Row(
      modifier = modifier.heightIn(min = params.minHeight),
      horizontalArrangement = Arrangement.spacedBy(spacing),
      verticalAlignment = Alignment.CenterVertically,
      content = content,
    )
  }
}

/**
 * Maps the cell size and contrast to the matching list values and applies the vertical padding
 * from CellWithAddons to the list as a modifier.
 */
@Composable
fun Cell(
  modifier: Modifier = Modifier,
  style: CellStyle = CellStyle.Default,
  size: CellSize = CellSize.Medium,
  contrast: CellContrast = CellContrast.Plain,
  addonSize: CellAddonSize = CellAddonSize.Medium,
  colors: LabelValueListColors = LabelValueListDefaults.colors,
  styles: LabelValueListStyles = LabelValueListDefaults.styles,
  lines: LabelValueListLines = LabelValueListDefaults.lines,
  verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  leftAddon: (@Composable RowScope.() -> Unit)? = null,
  rightAddon: (@Composable RowScope.() -> Unit)? = null,
  bottomAddon: (@Composable () -> Unit)? = null,
  content: @Composable LabelValueListScope.() -> Unit,
) {
  CellWithAddons(
    modifier = modifier,
    style = style,
    size = size,
    contrast = contrast,
    addonSize = addonSize,
    bottomAddon = bottomAddon,
    leftAddon = leftAddon,
    rightAddon = rightAddon,
  ) { listPadding ->
    LabelValueList(
      modifier = Modifier.padding(listPadding),
      size = size.labelValueListSize,
      contrast = contrast.labelValueListContrast,
      colors = colors,
      styles = styles,
      lines = lines,
      verticalArrangement = verticalArrangement,
      horizontalAlignment = horizontalAlignment,
      content = content,
    )
  }
}

/**
 * Cell layout with optional side and bottom addons.
 *
 * The main content is placed by [list], which receives the vertical padding
 * it should apply.
 */
@Composable
internal inline fun CellWithAddons(
  modifier: Modifier,
  style: CellStyle,
  size: CellSize,
  contrast: CellContrast,
  addonSize: CellAddonSize,
  noinline bottomAddon: (@Composable () -> Unit)?,
  noinline leftAddon: (@Composable RowScope.() -> Unit)? = null,
  noinline rightAddon: (@Composable RowScope.() -> Unit)? = null,
  list: (PaddingValues) -> Unit,
) {
  // Reads the tokens from the composition, so every derived dimension follows the tokens provided
  // above this cell.
  val tokens = LocalComponentTokenProvider.current
  // Without side addons the cell is laid out with the zero addon size.
  val resolvedAddonSize = if (leftAddon == null && rightAddon == null) CellAddonSize.None
    else addonSize
  // Every dimension below comes from these params.
  val params = CellLayoutParams(tokens, size, resolvedAddonSize, contrast)
  val spacing = params.spacing
  val spacerModifier = Modifier.width(spacing)

  // The row is always the first child, and the bottom addon is the second only when it is present.
  // The measure policy places them in that order.
  Layout(
    content = {
      Row(
        modifier = Modifier.padding(vertical = params.paddingVertical),
      ) {
        if (leftAddon != null) {
          LeftAddonSlot(style, params, spacing, content = leftAddon)
          Spacer(modifier = spacerModifier)
        }

        // A weight with fill = false caps the list at the width left after the addons and spacers,
        // without forcing it to fill that width. propagateMinConstraints passes the box's minimum
        // constraints on to the list.
        Box(
          modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(1f, fill = false),
          propagateMinConstraints = true,
        ) {
          // This padding is separate from the row's own vertical padding, so the two add up.
          list(PaddingValues(vertical = params.listPaddingVertical))
        }

        if (rightAddon != null) {
          Spacer(modifier = spacerModifier)
          RightAddonSlot(params, spacing, content = rightAddon)
        }
      }

      if (bottomAddon != null) {
        // The bottom addon sits outside the padded row and gets the cell's full width constraints.
        bottomAddon()
      }
    },
    modifier = modifier,
    measurePolicy = CellWithAddonsMeasurePolicy,
  )
}

/**
 * Left addon slot, aligned in the row according to the cell [style].
 */
@Composable
private inline fun RowScope.LeftAddonSlot(
  style: CellStyle,
  params: CellLayoutParams,
  spacing: Dp,
  modifier: Modifier = Modifier,
  noinline content: @Composable RowScope.() -> Unit,
) {
  // The alignment comes from the style, while the right slot is always centered.
  AddonSlot(params, spacing, modifier.align(style.addonAlignment), content)
}

/**
 * Right addon slot, centered vertically in the row.
 */
@Composable
private inline fun RowScope.RightAddonSlot(
  params: CellLayoutParams,
  spacing: Dp,
  modifier: Modifier = Modifier,
  noinline content: @Composable RowScope.() -> Unit,
) {
  AddonSlot(params, spacing, modifier.align(Alignment.CenterVertically), content)
}
