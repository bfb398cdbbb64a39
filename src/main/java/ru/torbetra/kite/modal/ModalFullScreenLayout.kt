/*
 * Displays a full-screen modal. ModalFullScreen puts a MainLayout inside a window that is composed
 * while the ModalWindowState's current or target visibility is true. The window's content fades
 * and slides in when the state's transition state becomes visible, and fades out when it is
 * hidden. An optional callback runs when the modal goes from visible to hidden.
 * StaticDarkModalFullScreen is the same modal with the dark color scheme forced and a black
 * container.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.dropWhile
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Style as ModalStyle
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.color.ProvideColorContext
import ru.torbetra.kite.color.primaryContentColorFor
import ru.torbetra.kite.layout.systemBarsForVisualComponents
import ru.torbetra.kite.mainlayout.MainLayout

/**
 * The content fades in while sliding up from half of its own height. For example, an 800 px tall
 * layout starts 400 px below its final position.
 */
private val FullScreenContentEnterTransition =
  fadeIn() + slideInVertically(initialOffsetY = { fullHeight -> fullHeight / 2 })

/**
 * The exit only fades, without sliding, on a stiff spring so it finishes quickly.
 */
@Suppress("MagicNumber")
private val FullScreenContentExitTransition =
  fadeOut(
    animationSpec = spring(stiffness = 1_500.0f)
  )


@Composable
fun ModalFullScreen(
  state: ModalWindowState,
  modifier: Modifier = Modifier,
  onDismissed: (() -> Unit)? = null,
  header: @Composable (() -> Unit)? = null,
  subHeader: @Composable (() -> Unit)? = null,
  footer: @Composable (() -> Unit)? = null,
  style: ModalStyle = ModalDefaults.style,
  containerColor: @Composable () -> Color = { KiteTheme.colors.mainLayout },
  contentColor: @Composable () -> Color = {
    primaryContentColorFor(containerColor())
  },
  properties: FullScreenProperties = ModalFullScreenDefaults.properties,
  insets: @Composable () -> WindowInsets = { WindowInsets.systemBarsForVisualComponents },
  values: PaddingValues = ModalDefaults.contentAdditionalPaddings,
  content: @Composable (PaddingValues) -> Unit
) {
  // The color and inset lambdas are invoked inside the window content, so they read the
  // composition locals provided there, including the color context set up from style.
  ModalFullScreenWindow(
    state = state,
    properties = properties,
    style = style
  ) {
    ModalFullScreenLayout(
      modifier = modifier,
      header = header,
      subHeader = subHeader,
      footer = footer,
      containerColor = containerColor(),
      contentColor = contentColor(),
      insets = insets(),
      values = values,
      content = content
    )
  }

  if (onDismissed != null) {
    LaunchedEffect(state, onDismissed) {
      // snapshotFlow emits only when the visibility value changes. dropWhile skips the leading
      // false values, so a modal that starts hidden does not report a dismissal. After it has been
      // shown once, each change to false calls onDismissed. Changing state or onDismissed restarts
      // this wait.
      snapshotFlow { state.currentVisibility }
        .dropWhile { currentVisibility -> !currentVisibility }
        .collect { currentVisibility ->
          if (!currentVisibility) onDismissed()
        }
    }
  }
}


@Composable
fun ModalFullScreenLayout(
  modifier: Modifier = Modifier,
  header: @Composable (() -> Unit)? = null,
  subHeader: @Composable (() -> Unit)? = null,
  footer: @Composable (() -> Unit)? = null,
  containerColor: Color = KiteTheme.colors.mainLayout,
  contentColor: Color = primaryContentColorFor(containerColor),
  insets: WindowInsets = WindowInsets.systemBarsForVisualComponents,
  values: PaddingValues = ModalDefaults.contentAdditionalPaddings,
  content: @Composable (PaddingValues) -> Unit,
) {
  MainLayout(
    modifier = modifier,
    topBar = if (subHeader == null) header else { { Column { header?.invoke(); subHeader() } } },
    bottomBar = footer,
    containerColor = containerColor,
    contentColor = contentColor,
    contentWindowInsets = insets,
    contentPadding = values,
    content = content
  )
}

@Composable
private fun ModalFullScreenWindow(
  state: ModalWindowState,
  properties: FullScreenProperties = ModalFullScreenDefaults.properties,
  style: ModalStyle,
  content: @Composable () -> Unit
) {
  // The transition is created before the visibility check, so it stays remembered while the window
  // is removed and added again.
  val transition = rememberTransition(state.transitionState)
  // The window stays composed while either flag is true. This lets the exit animation finish: the
  // target is already false, but current visibility stays true until the fade ends.
  if (state.currentVisibility || state.targetVisibility) {
    ProvideColorContext(style = style) {
      // A dismiss request calls state.hide, which starts the exit transition. The predictive back
      // progress starts at 0 and is remembered across recompositions.
      ModalWindow(
        onDismissRequest = remember(state) { state::hide },
        properties = properties,
        predictiveBackProgress = remember { Animatable(0.0f) }
      ) {
        with(transition) {
          // The transition's Boolean state is used directly as visibility, so the enter and exit
          // specs run as the state moves between targets.
          AnimatedVisibility(
            visible = { it },
            enter = FullScreenContentEnterTransition,
            exit = FullScreenContentExitTransition,
          ) {
            content()
          }
        }
      }
    }
  }

}

@Composable
fun StaticDarkModalFullScreen(
  state: ModalWindowState,
  modifier: Modifier = Modifier,
  onDismissed: (() -> Unit)? = null,
  header: @Composable (() -> Unit)? = null,
  subHeader: @Composable (() -> Unit)? = null,
  footer: @Composable (() -> Unit)? = null,
  style: ModalStyle = ModalDefaults.style,
  properties: FullScreenProperties = ModalFullScreenDefaults.properties,
  insets: @Composable () -> WindowInsets = { WindowInsets.systemBarsForVisualComponents },
  values: PaddingValues = ModalDefaults.contentAdditionalPaddings,
  content: @Composable (PaddingValues) -> Unit,
) {
  // Inside this provider, KiteTheme.colors resolves to the dark scheme, so contentNeutralPrimary
  // comes from it. The container color is fixed to opaque black regardless of the scheme.
  CompositionLocalProvider(
    // Static dark color scheme
    LocalColorScheme provides ColorScheme.Dark
  ) {
    ModalFullScreen(
      state = state,
      modifier = modifier,
      onDismissed = onDismissed,
      header = header,
      subHeader = subHeader,
      footer = footer,
      style = style,
      containerColor = {
        KiteTheme.colors
        Color(0, 0, 0)
      },
      contentColor = { KiteTheme.colors.contentNeutralPrimary },
      properties = properties,
      insets = insets,
      values = values,
      content = content
    )
  }
}
