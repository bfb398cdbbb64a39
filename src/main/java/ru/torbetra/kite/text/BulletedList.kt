/*
 * Renders a vertical list in which each row puts a bullet slot beside a LabelValueList.
 * BulletedList resolves spacing for its size from component tokens, caching the result in the
 * token provider's params cache. It hands that spacing, with the colors, styles and lines, to
 * content through a remembered BulletedListScope. Item is an extension on that scope, so it can
 * only be called inside BulletedList's content, where it reads these values as its defaults.
 * DashBullet and NumberBullet are bullet texts whose default style is the LocalTextStyle that Item
 * provides to its label slot.
 */
package ru.torbetra.kite.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.cell.LabelValueList
import ru.torbetra.kite.cell.LabelValueListColors
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListDefaults
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.cell.LabelValueListLines
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.cell.LabelValueListStyles
import ru.torbetra.kite.cell.PrimaryLabelValueStyle
import ru.torbetra.kite.cell.defaultLayoutParams
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Never drawn: DashBullet measures it only to get a width.
 */
private const val DOT = "."

private const val DASH = "\u2014"

/**
 * Prefix of the cache key; the size's toString() is appended so each size has its own cache entry.
 */
private const val BulletedListLayoutParamsKey = "BulletedListLayoutParams"

@Composable
fun BulletedList(
	modifier: Modifier = Modifier,
	size: BulletedListSize = BulletedListSize.Medium,
	colors: LabelValueListColors = LabelValueListDefaults.colors,
	styles: LabelValueListStyles = LabelValueListDefaults.styles,
	lines: LabelValueListLines = LabelValueListDefaults.lines,
	content: @Composable BulletedListScope.() -> Unit,
) {
	// Read through a composable getter, so the result follows the current token provider.
	val layoutParams = size.layoutParams

	// The bottom padding and the gap between items both come from the size's layout params.
	Column(
		modifier = modifier.padding(bottom = layoutParams.paddingBottom),
		verticalArrangement = Arrangement.spacedBy(layoutParams.gapVertical),
	) {
		// The scope keeps the Column's receiver and is rebuilt only when one of the four keys
		// changes. Keeping the same instance lets Item's defaults stay stable across
		// recompositions.
		val scope = remember(layoutParams, colors, styles, lines) {
			BulletedListScope(
				scope = this,
				layoutParams = layoutParams,
				colors = colors,
				styles = styles,
				lines = lines,
			)
		}

		scope.content()
	}
}

/**
 * Lays out the bullet and the value list in a Row, both aligned by baseline, so the bullet text
 * lines up with the list's first text line. Unless overridden, size, colors, styles and lines come
 * from the enclosing BulletedList. It is not restartable, so it recomposes together with its
 * caller.
 */
@Suppress("ModifierComposable")
@NonRestartableComposable
@Composable
fun BulletedListScope.Item(
	modifier: Modifier = Modifier,
	label: @Composable () -> Unit = {},
	size: LabelValueListSize = layoutParams.listSize,
	colors: LabelValueListColors = itemColors,
	styles: LabelValueListStyles = itemStyles,
	lines: LabelValueListLines = itemLines,
	verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
	horizontalAlignment: Alignment.Horizontal = Alignment.Start,
	content: @Composable LabelValueListScope.() -> Unit,
) {
	val bulletedListTokens = LocalComponentTokenProvider.current.bulletedListTokens
	// One fixed contrast serves both the bullet's label style and the LabelValueList, so the two
	// match.
	val contrast = LabelValueListContrast(0)

	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(layoutParams.gapHorizontal),
		verticalAlignment = Alignment.Top,
	) {
		// The token minimum width, passed down by propagateMinConstraints, keeps narrow bullets
		// such as "1." from taking less width than wider ones, so item text starts in one column.
		Box(
			modifier = Modifier
				.alignByBaseline()
				.widthIn(min = bulletedListTokens.layoutBulletMinWidth),
			propagateMinConstraints = true,
			contentAlignment = Alignment.TopStart,
		) {
			// The bullet takes the label text style of a primary label-value pair at the same size
			// and contrast.
			val labelStyle = PrimaryLabelValueStyle(
				size = size,
				contrast = contrast,
			).defaultLayoutParams.labelText

			// DashBullet and NumberBullet pick this style up through their default style argument.
			CompositionLocalProvider(
				LocalTextStyle provides labelStyle,
				content = label,
			)
		}

		LabelValueList(
			modifier = Modifier.alignByBaseline(),
			size = size,
			contrast = contrast,
			colors = colors,
			styles = styles,
			lines = lines,
			verticalArrangement = verticalArrangement,
			horizontalAlignment = horizontalAlignment,
			content = content,
		)
	}
}

@Composable
fun DashBullet(
	modifier: Modifier = Modifier,
	color: Color = LocalContentColor.current,
	style: TextStyle = LocalTextStyle.current,
	typographyStyle: TypographyStyle = TypographyStyle.Numeric,
	onTextLayout: (TextLayoutResult.() -> Unit)? = null,
) {
	val textMeasurer = rememberTextMeasurer()
	// Width in pixels of a dot rendered in the resolved typography style.
	val fullWidth = textMeasurer.measure(
		text = DOT,
		style = style[typographyStyle],
	).size.width

	// End padding equals the width of a dot in the resolved style.
	val width = with(LocalDensity.current) { fullWidth.toDp() }

	// The dash is end-aligned and padded by one dot's width, so with the same style its right edge
	// falls where a NumberBullet's digits end before the trailing dot.
	Text(
		text = DASH,
		modifier = modifier.padding(end = width),
		color = color,
		textAlign = TextAlign.End,
		overflow = TextOverflow.Clip,
		minLines = 1,
		onTextLayout = onTextLayout,
		style = style,
		typographyStyle = typographyStyle,
	)
}

@Composable
fun NumberBullet(
	index: Int,
	modifier: Modifier = Modifier,
	color: Color = LocalContentColor.current,
	style: TextStyle = LocalTextStyle.current,
	typographyStyle: TypographyStyle = TypographyStyle.Numeric,
	onTextLayout: (TextLayoutResult.() -> Unit)? = null,
) {
	// Prints the index unchanged plus a dot, for example 3 gives "3."; 0 or negative values are
	// not rejected.
	Text(
		text = "$index.",
		modifier = modifier,
		color = color,
		textAlign = TextAlign.End,
		overflow = TextOverflow.Clip,
		minLines = 1,
		onTextLayout = onTextLayout,
		style = style,
		typographyStyle = typographyStyle,
	)
}

/**
 * Composable read-only getter, since it reads the composition-local token provider.
 */
val BulletedListSize.layoutParams: BulletedListLayoutParams
	@ReadOnlyComposable
	@Composable
	get() {
		val tokenProvider = LocalComponentTokenProvider.current
		val componentTokenCache = tokenProvider.componentParamsCache

		val key = BulletedListLayoutParamsKey + toString()

		// Built from the tokens only on a cache miss; the cached value is cast back to
		// BulletedListLayoutParams. Every size uses the same bullet minimum width.
		val layoutParams = componentTokenCache.getOrPut(key) {
			val bulletedListTokens = tokenProvider.bulletedListTokens

			// Small and Medium map to their token sets; any other size, including Large, falls to
			// the large tokens.
			when (this) {
				BulletedListSize.Small -> BulletedListLayoutParams(
					listSize = LabelValueListSize.Small,
					bulletMinWidth = bulletedListTokens.layoutBulletMinWidth,
					gapVertical = bulletedListTokens.layoutLayoutSmallGapVertical,
					gapHorizontal = bulletedListTokens.layoutLayoutSmallGapHorizontal,
					paddingBottom = bulletedListTokens.layoutLayoutSmallPaddingBottom,
				)

				BulletedListSize.Medium -> BulletedListLayoutParams(
					listSize = LabelValueListSize.Medium,
					bulletMinWidth = bulletedListTokens.layoutBulletMinWidth,
					gapVertical = bulletedListTokens.layoutLayoutMediumGapVertical,
					gapHorizontal = bulletedListTokens.layoutLayoutMediumGapHorizontal,
					paddingBottom = bulletedListTokens.layoutLayoutMediumPaddingBottom,
				)

				else -> BulletedListLayoutParams(
					listSize = LabelValueListSize.Large,
					bulletMinWidth = bulletedListTokens.layoutBulletMinWidth,
					gapVertical = bulletedListTokens.layoutLayoutLargeGapVertical,
					gapHorizontal = bulletedListTokens.layoutLayoutLargeGapHorizontal,
					paddingBottom = bulletedListTokens.layoutLayoutLargePaddingBottom,
				)
			}
		} as BulletedListLayoutParams

		return layoutParams
	}
