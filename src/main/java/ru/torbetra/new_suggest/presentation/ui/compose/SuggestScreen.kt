/*
 * Renders a route search screen inside a bottom sheet: a text input, a result area chosen by the
 * state's route result, and an optional footer select button. Data flows one way, with the view
 * state coming in and every user action leaving through a callback, while the input text is also
 * kept in a local mirror so typing shows at once. Route taps pass through a local handler that
 * picks between two callbacks depending on whether the select button is present. While routes are
 * loading or shown, a location helper reads the device position through the proxy and reports
 * success, error or missing permission back to the caller.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

import android.location.Location
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.isGranted
import java.util.UUID
import ru.torbetra.appstore.location.api.AppStoreLocationProxy
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.icon.Icon as KiteIcon
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.icon.iconSize
import ru.torbetra.kite.loader.Loader
import ru.torbetra.kite.modal.BottomSheetLayout
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.input.Clear
import ru.torbetra.kite.input.Input
import ru.torbetra.new_suggest.R
import ru.torbetra.new_suggest.presentation.model.state.NewSuggestViewState

@Composable
fun SuggestScreen(
    state: NewSuggestViewState,
    modifier: Modifier = Modifier,
    proxy: AppStoreLocationProxy? = null,
    locationPermissionsState: MultiplePermissionsState,
    onBackButtonClick: () -> Unit,
    onInputValueChange: (String) -> Unit,
    onInputClearTextClick: () -> Unit,
    onLocationRouteClick: () -> Unit,
    onRouteClickInSelectButtonMode: (UUID, String) -> Unit,
    onRouteClick: (UUID) -> Unit,
    onSelectButtonClick: () -> Unit,
    onLocationSuccessReceive: (lat: Double, lon: Double) -> Unit,
    onLocationErrorReceive: () -> Unit,
    onNoLocationReceive: () -> Unit,
    onCheckPermission: (Boolean) -> Unit,
    onRecentSearchRouteClick: (SearchId) -> Unit,
) {
    // Local copy of the input text, created once from the initial state. Edits write here
    // directly, so the field does not wait for the new state to come back before showing a typed
    // character.
    val inputState = remember { mutableStateOf(state.input.text) }
    // Keyed on the incoming text, so whenever the view state reports a different text (for example
    // after a clear or a restore) it overwrites the local copy. If the state echoes back the same
    // text, the key is unchanged and nothing runs.
    LaunchedEffect(state.input.text) {
        inputState.value = state.input.text
    }

    BottomSheetLayout(
        modifier = modifier,
        header = {
            ModalHeader(
                title = {
                    Text(text = state.title.resolve())
                },
                trailing = {
                    ModalHeaderDefaults.CloseButton(
                        onClick = onBackButtonClick,
                    )
                },
                modifier = Modifier.verticalScroll(state = rememberScrollState()),
            )
        },
        footer = {
            val selectButton = state.selectButton
            if (selectButton != null) {
                // Shown only when the state carries a select button; its enabled flag comes
                // straight from that model.
                Box(modifier = Modifier.padding(16.dp)) {
                    PrimaryButton(
                        onClick = onSelectButtonClick,
                        enabled = selectButton.isEnabled,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The label is a fixed string here, not taken from the view state or
                        // resources.
                        Text(text = "Выбрать")
                    }
                }
            }
        },
    ) { paddings ->
        val focusRequester = FocusRequester()
        val manager = LocalFocusManager.current
        // The constant key runs this once when the content first enters composition, which moves
        // focus into the input so the keyboard can open immediately.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }
        // In select-button mode the route id and its resolved city go to the select-mode callback,
        // and focus is force-cleared so the input stops being edited. Otherwise only the id is
        // reported and focus is left alone.
        fun onRouteSelected(routeId: UUID, city: String) {
            // Проверяем, находимся ли мы в режиме кнопки "Выбрать"
            if (state.selectButton != null) {
                onRouteClickInSelectButtonMode(routeId, city)
                manager.clearFocus(true)
            } else {
                onRouteClick(routeId)
            }
        }

        // Updates the local mirror first, then notifies the caller, so the field shows the new
        // value even before the state round-trip completes.
        fun onValueChange(value: String) {
            inputState.value = value
            onInputValueChange(value)
        }

        // Empties the local text immediately, then reports the clear, mirroring the order used for
        // typed changes.
        fun onClear() {
            inputState.value = ""
            onInputClearTextClick()
        }

        // Window insets from the sheet's paddings are consumed and then applied as padding, so the
        // content is inset once and children do not inset again.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues = paddings)
                .verticalScroll(rememberScrollState())
                .padding(paddingValues = paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The focus requester links this field to the initial focus request above; the test
            // tag lets UI tests locate it.
            Input(
                value = inputState.value,
                onValueChange = ::onValueChange,
                controls = { Clear(onClick = ::onClear) },
                modifier = Modifier
                    .testTag(tag = "SuggestTestTag:input")
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                placeholder = { Text(text = state.input.placeholder.resolve()) },
            )
            // Spacing rule: any non-error result gets a 12dp gap under the input. An error without
            // an icon adds its own 12dp gap inside its branch, so only an error with an icon sits
            // directly under the input.
            if (state.routesResult !is NewSuggestViewState.RoutesResult.Error) {
                Spacer(modifier = Modifier.height(height = 12.dp))
            }
            when (val result = state.routesResult) {
                is NewSuggestViewState.RoutesResult.Empty -> EmptyRoute(model = result.text)
                is NewSuggestViewState.RoutesResult.Error -> {
                    if (result.icon == null) {
                        Spacer(modifier = Modifier.height(height = 12.dp))
                    }
                    ErrorRoute(
                        model = result.text,
                        icon = result.icon,
                    )
                }

                is NewSuggestViewState.RoutesResult.Loading -> LoadingRoute()
                is NewSuggestViewState.RoutesResult.Success -> {
                    // The weight with fill set to false lets the list box take at most its share
                    // of the column's height without being stretched to fill it.
                    Box(
                        modifier = Modifier.weight(weight = 1f, fill = false),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Route taps are passed through the local handler, so the select-button
                        // check happens here rather than in the list.
                        RouteList(
                            state = locationPermissionsState,
                            proxy = proxy,
                            list = result.routes,
                            onLocationRouteClick = onLocationRouteClick,
                            onRouteClick = ::onRouteSelected,
                            onRecentSearchRouteClick = onRecentSearchRouteClick,
                            onCheckPermission = onCheckPermission,
                        )
                    }
                }
            }
            // Геолокацию запрашиваем только во время загрузки или при наличии маршрутов
            val shouldShowLocationStatus =
                state.routesResult is NewSuggestViewState.RoutesResult.Loading ||
                    state.routesResult is NewSuggestViewState.RoutesResult.Success

            // LocationStatus starts its effects each time it enters composition, so leaving the
            // Loading or Success results and coming back starts a fresh location request.
            if (shouldShowLocationStatus) {
                LocationStatus(
                    state = locationPermissionsState,
                    proxy = proxy,
                    onLocationErrorReceive = onLocationErrorReceive,
                    onLocationSuccessReceive = onLocationSuccessReceive,
                    onNoLocationReceive = onNoLocationReceive,
                )
            }
        }
    }
}

/**
 * Shows the successful route list lazily and maps each route kind to its own row and callback.
 */
@Composable
private fun RouteList(
    state: MultiplePermissionsState,
    proxy: AppStoreLocationProxy?,
    list: List<NewSuggestViewState.Route>,
    onLocationRouteClick: () -> Unit,
    onRouteClick: (UUID, String) -> Unit,
    onRecentSearchRouteClick: (SearchId) -> Unit,
    onCheckPermission: (Boolean) -> Unit,
) {
    // The list state is also read to detect scrolling for the keyboard logic below.
    val listState = rememberLazyListState()
    // Прячем клавиатуру, когда пользователь прокручивает список
    if (listState.isScrollInProgress) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // This effect exists only while a scroll is in progress. It runs when scrolling starts and
        // is dropped when scrolling stops, so each new scroll gesture hides the keyboard again.
        LaunchedEffect(true) {
            keyboardController?.hide()
        }
    }
    // Read once on first composition and kept; later changes in location availability are not
    // picked up while this list stays composed.
    val isLocationAvailable = remember { proxy?.isLocationAvailable() ?: false }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // Route ids are used as item keys, so they must be unique within the list, because the
        // lazy list rejects duplicate keys.
        items(items = list, key = { route -> route.id }) { route ->
            when (route) {
                is NewSuggestViewState.Route.SuggestedRoute -> {
                    // The city is resolved during composition, so the click handler gets a plain
                    // string and does no resolving of its own.
                    val city = route.city.resolve()
                    Route(
                        route = route,
                        modifier = Modifier.clickable { onRouteClick(route.id, city) },
                    )
                }

                is NewSuggestViewState.Route.Location -> if (isLocationAvailable) {
                    // When location is unavailable, this branch emits nothing and location rows
                    // disappear from the list. On tap, the current all-granted result is reported
                    // before the location click, in that order.
                    val itemModifier = Modifier.clickable {
                        onCheckPermission(state.allPermissionsGranted)
                        onLocationRouteClick()
                    }
                    // Loading shows a spinner row, a missing location shows its title and
                    // subtitle, and a found location shows its city as the title and its region as
                    // the subtitle.
                    when (route) {
                        is NewSuggestViewState.Route.Location.LoadingRoute -> LocationLoading(
                            text = route.title.resolve(),
                            modifier = itemModifier,
                        )
                        is NewSuggestViewState.Route.Location.NoLocation -> LocationRoute(
                            title = route.title.resolve(),
                            subtitle = route.subtitle.resolve(),
                            modifier = itemModifier,
                        )
                        is NewSuggestViewState.Route.Location.Route -> LocationRoute(
                            title = route.city.resolve(),
                            subtitle = route.region.resolve(),
                            modifier = itemModifier,
                        )
                    }
                }

                is NewSuggestViewState.Route.RecentSearchRoute -> RecentSearchRoute(
                    route = route,
                    modifier = Modifier.clickable { onRecentSearchRouteClick(route.recentSearchId) },
                )

                is NewSuggestViewState.Route.RouteListTitle -> EmptyRoute(model = route.labelText)
            }
        }
    }
}

/**
 * Fetches the last known location once per entry into composition, or reports missing permission,
 * depending on the current permission status.
 */
@Composable
private fun LocationStatus(
    state: MultiplePermissionsState,
    proxy: AppStoreLocationProxy?,
    onLocationErrorReceive: () -> Unit,
    onLocationSuccessReceive: (Double, Double) -> Unit,
    onNoLocationReceive: () -> Unit,
) {
    // If the permissions list is empty, all() returns true, so that case takes the granted branch.
    if (state.permissions.all { it.status.isGranted }) {
        // Error outcomes: no proxy, a proxy that returns null from initialize, or a null last
        // location each call the error callback exactly once. Only a non-null location reports its
        // latitude and longitude.
        LaunchedEffect(Unit) {
            if (proxy == null) {
                onLocationErrorReceive()
                return@LaunchedEffect
            }
            val initializedProxy = proxy.initialize()
            if (initializedProxy == null) {
                onLocationErrorReceive()
                return@LaunchedEffect
            }
            val location: Location? = initializedProxy.getLastLocation()
            if (location != null) {
                onLocationSuccessReceive(location.latitude, location.longitude)
            } else {
                onLocationErrorReceive()
            }
        }
    } else {
        // When permission is later granted, the other branch enters composition and its own effect
        // runs, so the location is fetched without re-entering the screen.
        LaunchedEffect(Unit) {
            onNoLocationReceive()
        }
    }
}

/**
 * A two-line location row: the title with a geo icon at 60% opacity beside it, and the subtitle
 * below in secondary color.
 */
@Composable
internal fun LocationRoute(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Cell(modifier = modifier) {
        PrimaryLabelValue(
            label = {
                Row {
                    Text(text = title)
                    Spacer(modifier = Modifier.width(4.dp))
                    // The 2dp top padding shifts the icon slightly downward inside the row.
                    KiteIcon(
                        painterResource(R.drawable.ic_suggest_geo),
                        null,
                        Modifier
                            .size(RichIconSize._100.iconSize)
                            .padding(top = 2.dp),
                        KiteTheme.colors.contentNeutralPrimary.copy(alpha = 0.6f),
                    )
                }
            },
            value = null,
            labelStyle = TypographyStyle.Accent,
            labelColor = KiteTheme.colors.contentNeutralPrimary,
        )
        SecondaryLabelValue(
            label = { Text(text = subtitle) },
            value = null,
            labelStyle = TypographyStyle.Normal,
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

/**
 * A location row still in progress, with a 20dp loader placed before its text.
 */
@Composable
internal fun LocationLoading(
    text: String,
    modifier: Modifier = Modifier,
) {
    Cell(modifier = modifier) {
        PrimaryLabelValue(
            label = {
                Row {
                    Loader(modifier = Modifier.size(20.dp))
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(text = text)
                }
            },
            labelStyle = TypographyStyle.Normal,
            labelColor = KiteTheme.colors.contentNeutralSecondary,
        )
    }
}

/**
 * A suggested route row: the city as label, a trailing value, and the region underneath.
 */
@Composable
internal fun Route(
    route: NewSuggestViewState.Route.SuggestedRoute,
    modifier: Modifier = Modifier,
) {
    Cell(modifier = modifier) {
        PrimaryLabelValue(
            label = { Text(text = route.city.resolve()) },
            value = {
                val cityCode = route.cityCode
                if (cityCode != null) {
                    // A city code, when present, takes the value slot and the product icons are
                    // not shown.
                    Text(text = cityCode.resolve())
                } else {
                    // Gaps between icons add up: with two icons, the row places icon, spacer and
                    // icon, so spacedBy adds 4dp on each side of the 4dp spacer, giving 12dp
                    // between the icons.
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        route.productIcons.forEachIndexed { index, icon ->
                            KiteIcon(
                                icon,
                                null,
                                Modifier.size(RichIconSize._100.iconSize),
                                KiteTheme.colors.contentNeutralPrimary.copy(alpha = 0.6f),
                            )
                            // The spacer goes after every icon except the last, so no spacer
                            // trails the row.
                            if (index != route.productIcons.lastIndex) {
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        }
                    }
                }
            },
            labelStyle = TypographyStyle.Accent,
            valueStyle = TypographyStyle.Normal,
        )
        SecondaryLabelValue(
            label = { Text(text = route.region.resolve()) },
        )
    }
}

/**
 * A plain single-line text cell, also used for list section titles.
 */
@Composable
private fun EmptyRoute(model: TextUiModel) {
    Cell {
        PrimaryLabelValue(
            label = { Text(text = model.resolve()) },
            labelStyle = TypographyStyle.Normal,
            labelColor = KiteTheme.colors.contentNeutralPrimary,
        )
    }
}

/**
 * An error message cell, with a 24dp leading icon in secondary color only when an icon is given.
 */
@Composable
private fun ErrorRoute(
    model: TextUiModel,
    icon: Icon? = null,
) {
    // Both branches render the same label. They differ only in the left addon.
    if (icon == null) {
        Cell {
            PrimaryLabelValue(
                label = { Text(text = model.resolve()) },
                value = null,
                labelStyle = TypographyStyle.Normal,
                labelColor = KiteTheme.colors.contentNeutralPrimary,
            )
        }
    } else {
        Cell(
            leftAddon = {
                KiteIcon(
                    icon,
                    null,
                    Modifier.size(width = 24.dp, height = 24.dp),
                    KiteTheme.colors.contentNeutralSecondary,
                )
            },
        ) {
            PrimaryLabelValue(
                label = { Text(text = model.resolve()) },
                value = null,
                labelStyle = TypographyStyle.Normal,
                labelColor = KiteTheme.colors.contentNeutralPrimary,
            )
        }
    }
}

/**
 * A full-size box with the loader centered in it; the test tag lets UI tests detect the loading
 * state.
 */
@Composable
private fun LoadingRoute() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag(tag = "SuggestTestTag:loader"),
        contentAlignment = Alignment.Center,
    ) {
        Loader()
    }
}
