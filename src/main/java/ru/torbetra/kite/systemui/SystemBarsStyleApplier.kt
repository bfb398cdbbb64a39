/*
 * Lets nested composables each ask for a bar style while only the newest one takes effect. Each
 * applier pushes its controller onto a snapshot list while it is in composition. It re-applies its
 * style whenever it becomes the top entry or one of its inputs changes.
 */
package ru.torbetra.kite.systemui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

/**
 * With no provider above, every applier reads this one default list.
 */
private val LocalSystemBarsStyleControllerStack = compositionLocalOf {
    mutableStateListOf<SystemBarsStyleController>()
}

internal val DefaultLightScrim = Color(255, 255, 255, 230)
/**
 * The alpha components are 230 and 128 out of 255, so the light scrim is nearly opaque and the
 * dark one is about half see-through.
 */
internal val DefaultDarkScrim = Color(27, 27, 27, 128)

@Composable
fun SystemBarsStyleApplier(
    statusBarStyle: SystemBarStyle = SystemBarsStyleAdapterDefaults.statusBarStyle,
    navigationBarStyle: SystemBarStyle = SystemBarsStyleAdapterDefaults.navigationBarStyle,
    colorScheme: ColorScheme = LocalColorScheme.current,
) {
    // When no window is found, the applier does nothing and never joins the stack.
    val controller = rememberSystemBarsStyleController() ?: return
    val controllerStack = LocalSystemBarsStyleControllerStack.current
    // only the most recently added controller applies its style
    val isActive by remember {
        // Reading the snapshot list here makes isActive update when the list's last entry changes.
        derivedStateOf { controllerStack.lastOrNull() == controller }
    }

    DisposableEffect(controller) {
        controllerStack.add(controller)
        onDispose { controllerStack.remove(controller) }
    }

    // When the top applier leaves, the one below becomes active, this effect reruns, and its style
    // is restored.
    LaunchedEffect(colorScheme, isActive, statusBarStyle, navigationBarStyle) {
        if (isActive) {
            controller.setUp(
                statusBarStyle = statusBarStyle,
                navigationBarStyle = navigationBarStyle,
                isDark = colorScheme == ColorScheme.Dark,
            )
        }
    }
}
