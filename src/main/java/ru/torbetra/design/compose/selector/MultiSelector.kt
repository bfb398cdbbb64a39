/*
 * Draws a segmented selector for two or more options, exactly one of them selected, with a
 * highlight box that slides under the selected label. The selected index is held as a Float in an
 * Animatable. It animates toward the new index each time a new items list arrives and is
 * multiplied by the per-item width to place the highlight. A click passes that item's model to the
 * caller, who must supply a new list with the selection moved, as the preview does.
 */
package ru.torbetra.design.compose.selector

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

private val SelectorHeight = 36.dp

private val SelectorShape = RoundedCornerShape(8.dp)

/**
 * Used for every highlight move, so any jump between options takes 500 ms regardless of distance.
 */
private val SelectorAnimationSpec = tween<Float>(durationMillis = 500, easing = FastOutSlowInEasing)

/**
 * copy replaces the alpha channel of the literal, so the background is drawn at alpha 0.1.
 */
private val halva10 = Color(0x1A8F94B8).copy(alpha = 0.1f)

@Composable
fun <T : Any> MultiSelector(
    modifier: Modifier = Modifier,
    items: ImmutableList<MultiSelectorItemUiModel<T>>,
    onClick: (T) -> Unit,
) {
    // Both checks run on every recomposition and throw IllegalArgumentException during composition
    // when the list breaks them.
    require(items.size >= 2) { "This composable requires at least 2 options" }
    require(items.count { it.isSelected } == 1) { "Items must contain single selected option" }

    // Remembered so recompositions keep the current position, and a selection change animates from
    // where the highlight already is instead of jumping.
    val animation = remember { Animatable(items.indexOfFirst { it.isSelected }.toFloat()) }
    // Keyed on the list, so each new list restarts the effect and animates from the current value;
    // moving from index 0 to 2 passes through 1f, sliding the highlight over the middle option.
    LaunchedEffect(items) {
        animation.animateTo(items.indexOfFirst { it.isSelected }.toFloat(), SelectorAnimationSpec)
    }

    BoxWithConstraints(
        modifier = modifier
            .background(halva10, SelectorShape)
            .padding(2.dp)
            .requiredHeight(SelectorHeight)
    ) {
        // Width comes from the space inside the 2.dp padding; for example 300.dp across 3 items
        // gives 100.dp per option.
        val itemWidth = remember(maxWidth, items.size) { maxWidth / items.size }

        // Placed before the Row so it draws underneath the labels; an animation value of 1.5 with
        // 100.dp items offsets it by 150.dp.
        SelectionBox(
            Modifier
                .offset(itemWidth * animation.value, 0.dp)
                .requiredWidth(itemWidth)
        )

        Row {
            items.forEach { multiSelectorItem ->
                val interactionSource = remember(::MutableInteractionSource)
                val indication = ripple(bounded = true, color = TutuTheme.colors.icecream)

                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .requiredWidth(itemWidth)
                        .requiredHeight(SelectorHeight)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            enabled = !multiSelectorItem.isSelected,
                            onClick = { onClick(multiSelectorItem.model) },
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = multiSelectorItem.text,
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .clipToBounds(),
                        color = TutuTheme.colors.blackberry,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TutuTextStyles.direct12,
                    )
                }
            }
        }
    }
}

@Composable
private fun SelectionBox(modifier: Modifier) {
    // Both boxes take the same offset and width; the first is 6.dp shorter, pushed 4.dp down and
    // shadowed, so the full-height box drawn over it leaves the shadow showing mainly along the
    // bottom.
    Box(
        modifier = modifier
            .offset(y = 4.dp)
            .shadow(8.dp, SelectorShape)
            .background(TutuTheme.colors.icecream, SelectorShape)
            .requiredHeight(SelectorHeight - 6.dp)
    )

    Box(
        modifier = modifier
            .background(TutuTheme.colors.icecream, SelectorShape)
            .requiredHeight(SelectorHeight)
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(PreviewDataMultiSelectorProvider::class) list: ImmutableList<MultiSelectorItemUiModel<String>>,
) = TutuTheme {
    val items = remember { mutableStateOf(list) }

    MultiSelector(
        items = items.value,
        onClick = { selected ->
            items.value = items.value.map { model ->
                model.copy(isSelected = model.model == selected)
            }.toImmutableList()
        })
}
