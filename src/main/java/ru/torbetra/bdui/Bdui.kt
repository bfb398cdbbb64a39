/*
 * Three composables that each render one server-driven area: they build an area component for the
 * area name, get the area's BduiViewModel from the ViewModel store under that name, render its
 * state, and pass its one-off effects to onEffect. BduiArea and LazyBduiArea build a new solution
 * component from the dependencies they are given, while NewBduiArea takes one from
 * Bdui.getComponentOrThrow for the given ViewModelStore. The component's feature coroutine scope
 * is cancelled when the composable leaves composition. onEffect handles permission requests,
 * clipboard copies, snackbars and scrolling to an element.
 */
package ru.torbetra.bdui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.ScrollState
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.cancel
import ru.torbetra.bdui.di.DaggerBduiSolutionComponent
import ru.torbetra.bdui.di.createAreaComponent
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.presentation.BduiUIEffect
import ru.torbetra.bdui.presentation.BduiViewModel
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.solution.Bdui
import ru.torbetra.bdui.solution.BduiCoreDependenciesImpl
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.ui.Area
import ru.torbetra.bdui.ui.LazyArea
import ru.torbetra.bdui.ui.composable.ItemsPositions
import ru.torbetra.bdui.ui.composable.getPermissionStates
import ru.torbetra.bdui.ui.composable.requestPermission
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.bdui.ui.utils.copyTextToClipboard
import ru.torbetra.bdui.ui.utils.showCustomSnackbar
import ru.torbetra.core.ext.impressions.ImpressionState
import ru.torbetra.core.ext.impressions.LocalImpressionState

/**
 * Caps the number of text lines a snackbar shown by showSnackBar may take.
 */
private const val SNACK_BAR_MAX_COUNT_LINES = 5

/**
 * Builds its own Dagger solution component from the given dependencies, and lays items out with
 * Area while recording their positions so ScrollToElement effects can be served.
 */
@Deprecated(message = "Используй NewBduiArea в новых местах. Не забывай использовать Bdui.getRepo()")
@Composable
fun BduiArea(
    modifier: Modifier = Modifier,
    config: BduiSolutionConfig,
    solutionDependencies: BduiSolutionDependencies,
    composableDependencies: BduiComposableDependencies,
    sectionSpacing: Dp,
    contentSpacing: Dp,
    shape: Shape? = null,
    scrollState: ScrollState? = null,
    sheetScaffoldState: BottomSheetState? = null,
    isDraggable: Boolean = true
) {
    // Keyed by the area name, so a new component graph is built only when the name changes, not on
    // every recomposition.
    val component = remember(key1 = config.areaName) {
        createAreaComponent(
            areaName = config.areaName,
            bduiComponent = DaggerBduiSolutionComponent.factory().create(
                config = config,
                coreDependencies = BduiCoreDependenciesImpl(solutionDependencies.context),
                solutionDependencies = solutionDependencies,
                composableDependencies = composableDependencies,
            )
        )
    }
    val uniqueKey = config.areaName.value
    // The factory lambda runs only when the store has no BduiViewModel under this key yet;
    // otherwise the stored instance is returned and component.viewModel is not used.
    val viewModel = viewModel<BduiViewModel>(key = uniqueKey) {
        component.viewModel
    }
    // Keyed by Unit, so onDispose runs once, when this composable leaves composition, and cancels
    // the coroutine scope owned by the component.
    DisposableEffect(key1 = Unit) {
        onDispose {
            component.featureCoroutineScope.scope.cancel()
        }
    }
    val areaState by viewModel.state.collectAsState()
    val positions = remember { ItemsPositions() }

    val context = LocalContext.current
    // The view model also receives the area's UI events through the Callbacks interface.
    val callbacks = viewModel as Callbacks
    // Maps each system action category to its permission state, so requestPermission can look up
    // the state for the category an effect asks for.
    val permissionStates =
        getPermissionStates(callbacks = callbacks, systemSettingsManager = component.systemSettingsManager)

    // Starts one collector that lives as long as the composable and is not restarted on
    // recomposition. Each effect is handled once in emission order.
    LaunchedEffect(key1 = Unit) {
        viewModel.effect.collect { uiEffect ->
            onEffect(uiEffect, callbacks, context, permissionStates, positions)
        }
    }

    // reverseScrolling is fixed to false here. The positions object is filled while items are laid
    // out and is read later by ScrollToElement handling.
    Area(
        modifier = modifier,
        viewState = areaState,
        dependencies = component.composableDependencies,
        callbacks = callbacks,
        itemsPositions = positions,
        scrollState = scrollState,
        bottomSheetState = sheetScaffoldState,
        reverseScrolling = false,
        sectionSpacing = sectionSpacing,
        contentSpacing = contentSpacing,
        config = component.config,
        shape = shape,
    )
}

/**
 * Renders the area as a lazy list inside its own impression scope. No ItemsPositions is passed to
 * onEffect, so ScrollToElement effects do nothing in this variant.
 */
@Composable
fun LazyBduiArea(
    modifier: Modifier = Modifier,
    config: BduiSolutionConfig,
    solutionDependencies: BduiSolutionDependencies,
    composableDependencies: BduiComposableDependencies,
    horizontalPadding: Dp,
    shape: Shape? = null,
    scrollState: BottomSheetState? = null,
) {
    val component = remember(key1 = config.areaName) {
        createAreaComponent(
            areaName = config.areaName,
            bduiComponent = DaggerBduiSolutionComponent.factory().create(
                config = config,
                coreDependencies = BduiCoreDependenciesImpl(solutionDependencies.context),
                solutionDependencies = solutionDependencies,
                composableDependencies = composableDependencies
            )
        )
    }
    val uniqueKey = config.areaName.value
    val viewModel = viewModel<BduiViewModel>(key = uniqueKey) {
        component.viewModel
    }
    DisposableEffect(Unit) {
        onDispose {
            component.featureCoroutineScope.scope.cancel()
        }
    }
    val areaState by viewModel.state.collectAsState()
    val context = LocalContext.current
    val callbacks = viewModel as Callbacks
    val permissionStates =
        getPermissionStates(callbacks = callbacks, systemSettingsManager = component.systemSettingsManager)

    LaunchedEffect(Unit) {
        viewModel.effect.collect { uiEffect ->
            onEffect(uiEffect, callbacks, context, permissionStates)
        }
    }

    // ImpressionState is remembered once per composition with a scope tied to this composable, so
    // its work stops when the area leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val impressionState = remember {
        ImpressionState(coroutineScope)
    }

    // Children read the impression state through LocalImpressionState rather than through a
    // parameter.
    CompositionLocalProvider(
        LocalImpressionState provides impressionState
    ) {
        // The effect flow is also handed to LazyArea, which collects it separately from the
        // LaunchedEffect above.
        LazyArea(
            modifier = modifier,
            viewState = areaState,
            dependencies = component.composableDependencies,
            callbacks = callbacks,
            bottomSheetState = scrollState,
            viewEffects = viewModel.effect,
            horizontalPadding = horizontalPadding,
            config = component.config,
            shape = shape
        )
    }
}

/**
 * Like BduiArea, but the solution component is looked up through Bdui.getComponentOrThrow for the
 * given ViewModelStore and config instead of being built here. That call may throw.
 */
@Composable
fun NewBduiArea(
    modifier: Modifier = Modifier,
    config: BduiSolutionConfig,
    viewModelStore: ViewModelStore,
    areaName: AreaName,
    sectionSpacing: Dp,
    contentSpacing: Dp,
    shape: Shape? = null,
    scrollState: ScrollState? = null,
    sheetScaffoldState: BottomSheetState? = null,
    isDraggable: Boolean = true
) {
    // The explicit areaName, not config.areaName, keys the remembered component and the view
    // model.
    val component = remember(key1 = areaName) {
        createAreaComponent(
            areaName = areaName,
            bduiComponent = Bdui.getComponentOrThrow(viewModelStore = viewModelStore, config = config)
        )
    }
    val uniqueKey = areaName.value
    val viewModel = viewModel<BduiViewModel>(key = uniqueKey) {
        component.viewModel
    }
    DisposableEffect(key1 = Unit) {
        onDispose {
            component.featureCoroutineScope.scope.cancel()
        }
    }
    val areaState by viewModel.state.collectAsState()
    val positions = remember { ItemsPositions() }
    val context = LocalContext.current
    val callbacks = viewModel as Callbacks
    val permissionStates =
        getPermissionStates(callbacks = callbacks, systemSettingsManager = component.systemSettingsManager)
    LaunchedEffect(key1 = Unit) {
        viewModel.effect.collect { uiEffect ->
            onEffect(uiEffect, callbacks, context, permissionStates, positions)
        }
    }
    Area(
        modifier = modifier,
        viewState = areaState,
        dependencies = component.composableDependencies,
        callbacks = callbacks,
        itemsPositions = positions,
        scrollState = scrollState,
        bottomSheetState = sheetScaffoldState,
        reverseScrolling = false,
        sectionSpacing = sectionSpacing,
        contentSpacing = contentSpacing,
        config = component.config,
        shape = shape
    )
}

/**
 * Performs one UI effect on the Android side. itemsPositions is null for the lazy variant, which
 * turns scroll requests into no-ops.
 */
private fun onEffect(
    uiEffect: BduiUIEffect,
    callbacks: Callbacks,
    context: Context,
    permissionStates: Map<Action.System.Category, PermissionState>,
    itemsPositions: ItemsPositions? = null
) {
    when (uiEffect) {
        is BduiUIEffect.GetSystemPermission -> {
            requestPermission(
                permission = uiEffect,
                permissionStates = permissionStates,
                callbacks = callbacks,
                context = context
            )
        }

        is BduiUIEffect.CopyToBuffer -> {
            // onTextCopied gets the effect's message, not the copied text, and is called only when
            // the copy reports success.
            if (context.copyTextToClipboard(text = uiEffect.text)) {
                callbacks.onTextCopied(text = uiEffect.message)
            }
        }

        is BduiUIEffect.ShowSnackBar -> {
            context.showSnackBar(effect = uiEffect)
        }

        is BduiUIEffect.ScrollToElement -> {
            // Scrolls only when positions are tracked and an offset was recorded for the element's
            // uuid. For example, an unknown uuid gives a null lookup and nothing happens.
            if (itemsPositions != null) {
                val offset = itemsPositions.elementOffsets[uiEffect.uuid]
                if (offset != null) {
                    // The parent's position is passed along with the element's offset, so the
                    // callback can work out how far to scroll.
                    callbacks.onScrollBy(itemsPositions.parentPosition, offset)
                }
            }
        }
    }
}

private fun Context.showSnackBar(effect: BduiUIEffect.ShowSnackBar) {
    // The snackbar needs an Activity. If none is found in the context chain, the effect is
    // silently dropped. A null action still gives a callback, which then does nothing when tapped.
    getActivityOrNull()?.showCustomSnackbar(
        message = effect.text,
        duration = effect.duration,
        maxLinesCount = SNACK_BAR_MAX_COUNT_LINES,
        actionText = effect.actionText,
        action = { effect.action?.invoke() }
    )
}

/**
 * Walks down the wrapper chain until it reaches an Activity. For example, a ContextThemeWrapper
 * around an Activity fails the check on the first pass, then its baseContext is the Activity,
 * which is returned.
 */
private fun Context.getActivityOrNull(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        // Activity is itself a ContextWrapper, so it must be tested inside the loop before
        // unwrapping past it.
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    // Reached when the chain ends in a context that is not a wrapper before any Activity appears.
    return null
}
