/*
 * Lays out one story slide inside a ConstraintLayout scope owned by the caller: a top bar spacer,
 * an optional image, a column of slots and a row of buttons. Each composition first resets the
 * scope, then creates the refs, then declares constraints that depend on the slide's vertical
 * alignment and on whether it has buttons. After the composition is applied, a SideEffect copies
 * the scope's constraints into a RawConstraintSet. The first copy seeds both the start and end
 * states, and each later copy is sent through the channel. The caller shares the scope, channel
 * and states with this function and reads them after the constraints are recorded.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.Visibility
import kotlinx.coroutines.channels.Channel

import ru.torbetra.story.presentation.details.model.ContentPosition
import ru.torbetra.story.presentation.details.model.item.StorySlideUiModel

@Composable
internal fun SlideConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    topBarHeight: Dp,
    model: StorySlideUiModel,
    onButtonClicked: (StorySlideAction) -> Unit,
    contentPosition: ContentPosition,
    onAction: (StorySlideAction) -> Unit
) {
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content, so a value that is already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints of the previous pass before new refs are created, so the
    // scope holds only this composition's layout.
    scope.reset()
    // The image ref stays unconstrained when the slide has no image.
    val (content, buttonSection, imageSection, spacers) = scope.createRefs()
    TopBarSpacer(
        modifier = with(scope) {
            Modifier
                .constrainAs(spacers) {
                    linkTo(parent.start, parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
        },
        spacerHeight = topBarHeight
    )
    // The image fills the side away from the text. With BOTTOM alignment it spans from the parent
    // top to 12dp above the content. Otherwise it spans from 20dp below the content to the parent
    // bottom.
    model.image?.let { asset ->
        Image(
            asset = asset,
            verticalAlignment = model.verticalAlignment,
            modifier = with(scope) {
                Modifier
                    .constrainAs(imageSection) {
                        linkTo(parent.start, parent.end)
                        if (model.verticalAlignment == StorySlideUiModel.VerticalAlignment.BOTTOM) {
                            linkTo(
                                top = parent.top,
                                bottom = content.top,
                                bottomMargin = 12.dp
                            )
                        } else {
                            linkTo(
                                top = content.bottom,
                                bottom = parent.bottom,
                                topMargin = 20.dp
                            )
                        }
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            }
        )
    }
    Column(
        modifier = with(scope) {
            Modifier.constrainAs(content) {
                linkTo(parent.start, parent.end, 28.dp, 28.dp)
                // TOP pins the column 20dp under the top bar spacer. Any other alignment anchors
                // it 24dp above the buttons, or 28dp above their collapsed position when the
                // buttons are gone.
                if (model.verticalAlignment == StorySlideUiModel.VerticalAlignment.TOP) {
                    top.linkTo(spacers.bottom, 20.dp)
                } else {
                    bottom.linkTo(buttonSection.top, 24.dp, 28.dp)
                }
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Slots render in model order, and each gets its index and the shared content position.
        model.slots.forEachIndexed { index, slot ->
            Slot(
                slot = slot,
                contentPosition = contentPosition,
                index = index,
                onAction = onAction,
            )
        }
    }
    Buttons(
        buttons = model.buttons,
        onButtonClicked = onButtonClicked,
        modifier = with(scope) {
            Modifier.constrainAs(buttonSection) {
                linkTo(parent.start, parent.end, 28.dp, 28.dp)
                bottom.linkTo(parent.bottom, 28.dp)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                // Without buttons the section is Gone and collapses at the parent bottom, so the
                // column ends 28dp above that edge.
                visibility = if (model.buttons == null) Visibility.Gone else Visibility.Visible
            }
        },
    )

    // Runs after each composition is applied, when every constrainAs block above has been recorded
    // in the scope.
    SideEffect {
        fun test() {
            // The first snapshot of the constraints seeds both states, later ones go to the channel
            val set = RawConstraintSet(scope.containerObject.clone())
            // If either state is still null, both receive the same set, so the first transition
            // starts and ends on one layout.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // trySend does not suspend, so a snapshot the channel cannot take at that moment
                // is dropped.
                channel.trySend(set)
            }
        }
        test()
    }
}
