/*
 * Shows a modal dialog in a window with a scrim and fading content, and lays out its header, body
 * and footer in a fixed-width panel padded away from the system bars. ModalDialog passes its
 * ModalWindowState to ModalDialogWindow, which keeps the window composed while the state is
 * visible or animating. ModalDialog also watches that state to report dismissals. DialogLayout
 * places the slots, and dialogInsetsPaddings computes the outer spacing. ActionsBar,
 * NegativeAction and PositiveAction build a footer row of buttons; inside that row the buttons
 * share the size that ActionsBar provides.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.dropWhile
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Style as ModalStyle
import ru.torbetra.kite.R
import ru.torbetra.kite.animation.fadeIn as fadeInSpec
import ru.torbetra.kite.animation.fadeOut as fadeOutSpec
import ru.torbetra.kite.button.ButtonDefaults
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.ProvideColorContext
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.mainlayout.MainLayoutInternal
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Composes a modal dialog.
 *
 * [onDismissed] is called when the dialog becomes hidden after having been visible.
 *
 * @param state dialog's state that controls its visibility.
 * @param onDismissed callback which is called when the dialog is hidden.
 * @param modifier modifier.
 * @param header app bar header slot.
 * @param footer footer slot.
 * @param style dialog's style.
 * @param containerColor background color.
 * @param contentColor content color for main area, by default the primary content color for [containerColor].
 * @param properties [DialogProperties] for further customization of this dialog's behavior.
 * @param contentPadding content padding values.
 * @param content main content.
 */
@Composable
public fun ModalDialog(
  state: ModalWindowState,
  modifier: Modifier = Modifier,
  onDismissed: (() -> Unit)? = null,
  header: (@Composable () -> Unit)? = null,
  footer: (@Composable () -> Unit)? = null,
  style: ModalStyle = ModalDefaults.style,
  containerColor: @Composable () -> Color = { KiteTheme.colors.mainLayout },
  contentColor: @Composable () -> Color = { primaryContentColorFor(containerColor()) },
  properties: DialogProperties = ModalDialogDefaults.properties,
  contentPadding: PaddingValues = ModalDialogDefaults.contentAdditionalPaddings,
  content: @Composable (PaddingValues) -> Unit
) {
  // The color lambdas are called inside this content lambda rather than at the call site, so they
  // are read within the ProvideColorContext(style) scope that ModalDialogWindow sets up. The
  // default contentColor calls containerColor() again.
  ModalDialogWindow(
    state = state,
    properties = properties,
    style = style
  ) {
    DialogLayout(
      modifier = modifier,
      header = header,
      footer = footer,
      containerColor = containerColor(),
      contentColor = contentColor(),
      contentPadding = contentPadding,
      content = content
    )
  }
  // No collector is started when there is no callback, so watching the visibility costs nothing in
  // that case.
  if (onDismissed != null) {
    // Keyed on both the state and the callback, so passing a new lambda each recomposition
    // restarts collection. A restart also resets dropWhile, so a dialog that is already hidden
    // does not report again until it is shown.
    LaunchedEffect(state, onDismissed) {
      // snapshotFlow emits only changed values, and dropWhile skips the leading false values. For
      // the sequence false, false, true, false, the callback runs once, at the last false. For
      // true, false, true, false, it runs twice.
      snapshotFlow { state.currentVisibility }
        .dropWhile { it == false }
        .collect { currentValue ->
          if (currentValue == false) {
            onDismissed()
          }
        }
    }
  }
}

/**
 * Shows [content] in a modal window with a scrim while the dialog is visible.
 */
@Composable
private fun ModalDialogWindow(
  state: ModalWindowState,
  properties: DialogProperties,
  style: ModalStyle,
  content: @Composable () -> Unit
) {
  // A single transition drives both the scrim target and the content's AnimatedVisibility, so the
  // two stay in step.
  val transitionState = rememberTransition(state.transitionState)
  // The window stays composed while either flag is true. This lets the exit fade run after the
  // target turns false and before the current visibility catches up. Once both flags are false,
  // the window and everything remembered inside it leave composition.
  if (state.currentVisibility || state.targetVisibility) {
    ProvideColorContext(style) {
      // This is remembered inside the visible branch, so each showing of the dialog starts with a
      // fresh progress of 0f.
      val animatable = remember { Animatable(initialValue = 0f) }
      ModalWindow(
        onDismissRequest = state::hide,
        properties = properties,
        predictiveBackProgress = animatable,
      ) {
        Box(
          modifier = Modifier.fillMaxSize().semantics { isTraversalGroup = true },
          contentAlignment = Alignment.Center
        ) {
          // The scrim follows the target state rather than the current state, so it reacts as soon
          // as hide or show is requested.
          Scrim(
            onClick = if (properties.dismissOnClickOutside) {
              // When dismissOnClickOutside is false, the scrim gets no click handler, so tapping
              // outside the dialog leaves it open.
              state::hide
            } else {
              null
            },
            onClickLabel = stringResource(R.string.close_dialog),
            visible = transitionState.targetState,
          )

          // The transition's Boolean state is its own visibility flag; enter and exit are both
          // fades of AnimationMillis.
          transitionState.AnimatedVisibility(
            visible = { it },
            enter = DialogContentEnterTransition,
            exit = DialogContentExitTransition
          ) {
            content()
          }
        }
      }
    }
  }
}

/**
 * Layout composable for dialog, similar to [MainLayout].
 * This layout can be used as a part of [ModalDialog].
 */
@Composable
public fun DialogLayout(
  modifier: Modifier = Modifier,
  header: (@Composable () -> Unit)? = null,
  footer: (@Composable () -> Unit)? = null,
  containerColor: Color = KiteTheme.colors.mainLayout,
  contentColor: Color = primaryContentColorFor(containerColor),
  contentPadding: PaddingValues? = null,
  content: @Composable (PaddingValues) -> Unit
) {
  // Zero insets are remembered once and handed to MainLayoutInternal, so the inner layout adds no
  // window insets of its own. The system bars are already handled around the Panel by
  // dialogInsetsPaddings.
  val insets = remember { WindowInsets(left = 0, top = 0, right = 0, bottom = 0) }
  val modalTokens = LocalComponentTokenProvider.current.modalTokens
  val shape = ModalDialogDefaults.shape
  // Shadows the parameter, so the caller's modifier comes first and the system-bar and token
  // paddings follow it.
  val modifier = modifier.dialogInsetsPaddings()
  Panel(
    modifier = modifier,
    shape = shape,
    color = containerColor,
    contentColor = contentColor
  ) {
    // The width is fixed to the token value, whatever modifier the caller passes to the panel.
    MainLayoutInternal(
      modifier = Modifier.width(modalTokens.layoutDialogWidthXs),
      topBar = header,
      bottomBar = footer,
      contentPadding = contentPadding,
      contentWindowInsets = insets,
      snackbar = null,
      extendBody = false,
      content = content
    )
  }
}

/**
 * Composable for dialog actions bar.
 */
@Composable
public fun ModalDialogDefaults.ActionsBar(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = actionsArrangement,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    contentPadding: PaddingValues? = actionsContentPadding,
    shape: Shape = RectangleShape,
    containerColor: Color = KiteTheme.colors.mainLayout,
    contentColor: Color = primaryContentColorFor(containerColor),
    content: @Composable RowScope.() -> Unit
) {
    // A null contentPadding means no padding at all, not the default padding.
    val paddingModifier = contentPadding?.let { Modifier.padding(it) } ?: Modifier
    Panel(
        modifier.fillMaxWidth(),
        shape,
        containerColor,
        contentColor
    ) {
        // Buttons inside the actions bar use a fixed size.
        CompositionLocalProvider(LocalButtonSize provides ButtonSize(400)) {
            // The padding modifier is built outside the Row, and the caller's content runs in
            // RowScope under the fixed button size.
            Row(
                paddingModifier,
                horizontalArrangement,
                verticalAlignment,
                content,
            )
        }
    }
}

/**
 * Composable for dialog negative actions, which is a secondary button.
 */
@Composable
public fun ModalDialogDefaults.NegativeAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = SecondaryButton(
    onClick,
    modifier,
    null,
    null,
    enabled = enabled,
    loading = loading,
    size = size,
    shape = shape,
    interactionSource = source,
) {
  // Both action composables wrap the label the same way. NegativeAction and PositiveAction default
  // their size to LocalButtonSize.current, so inside ActionsBar they pick up ButtonSize(400)
  // unless a size is passed. The interaction source is forwarded as interactionSource here but as
  // source to PrimaryButton.
  PrimaryLabelValue(content)
}

/**
 * Composable for dialog positive actions, which is a primary button.
 */
@Composable
public fun ModalDialogDefaults.PositiveAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    size: ButtonSize = LocalButtonSize.current,
    shape: Shape = ButtonDefaults.shape(size),
    source: MutableInteractionSource? = null,
    content: @Composable () -> Unit
) = PrimaryButton(
    onClick,
    modifier,
    null,
    null,
    enabled = enabled,
    loading = loading,
    size = size,
    shape = shape,
    source = source,
) {
  PrimaryLabelValue(content)
}

/**
 * Pads by the system bars, then by whatever part of the dialog token paddings the system bars don't already cover.
 */
@Composable
private fun Modifier.dialogInsetsPaddings(): Modifier {
  // The same insets are both measured here and applied by windowInsetsPadding below, so the
  // subtraction matches the space actually consumed.
  val insets = WindowInsets.systemBarsForVisualComponents
  val systemInsetPadding = insets.asPaddingValues()
  val layoutDirection = LocalLayoutDirection.current
  val modalTokens = LocalComponentTokenProvider.current.modalTokens
  // Only the part of the token the system bar does not cover is added. With a 24dp token and a
  // 32dp status bar, 24 - 32 = -8 is clamped to 0. With a 10dp bar, 14dp is added, giving 24dp in
  // total. On each side the gap is the larger of the inset and the token.
  val topDpPadding = (modalTokens.layoutDialogPaddingTopXs - systemInsetPadding.calculateTopPadding()).coerceAtLeast(0.dp)
  val bottomDpPadding =
      (modalTokens.layoutDialogPaddingBottomXs - systemInsetPadding.calculateBottomPadding()).coerceAtLeast(0.dp)
  // Start and end are resolved with the layout direction, so in right-to-left layouts the left and
  // right insets swap sides consistently with the padding.
  val startDpPadding = (modalTokens.layoutDialogPaddingHorizontalXs - systemInsetPadding.calculateStartPadding(layoutDirection)).coerceAtLeast(0.dp)
  val endDpPadding = (modalTokens.layoutDialogPaddingHorizontalXs - systemInsetPadding.calculateEndPadding(layoutDirection)).coerceAtLeast(0.dp)
  // The order matters: the insets are applied first and the leftover token padding second, which
  // is why the subtraction above is needed.
  return this.windowInsetsPadding(insets).padding(
    start = startDpPadding,
    top = topDpPadding,
    end = endDpPadding,
    bottom = bottomDpPadding
  )
}

/**
 * A single duration shared by the content's enter and exit fades.
 */
private const val AnimationMillis = 300
private val DialogContentEnterTransition = fadeIn(animationSpec = fadeInSpec(AnimationMillis))

private val DialogContentExitTransition = fadeOut(animationSpec = fadeOutSpec(AnimationMillis))
