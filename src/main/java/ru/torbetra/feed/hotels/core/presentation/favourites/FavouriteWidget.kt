/*
 * Shows a heart toggle for one hotel's favourite status. FavouriteWidget obtains a view model
 * keyed by the hotel id and collects its nullable favourite flag, drawing nothing while the flag
 * is null. FavouriteWidgetLayout then wraps the view model's click handler so that each tap
 * toggles the favourite and shows a bottom snackbar whose text depends on the flag. The style
 * chooses between two circular icon buttons that both render FavouriteIcon.
 */
package ru.torbetra.feed.hotels.core.presentation.favourites

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.feed.hotels.R
import ru.torbetra.feed.hotels.core.presentation.favourites.model.FavouriteWidgetViewModel
import ru.torbetra.feed.hotels.core.presentation.favourites.ui.showBottomSnackbar
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Composable
@Suppress("LongMethod")
fun FavouriteWidget(
    config: FavouriteWidgetConfig,
    dependencies: FavouriteWidgetDependencies,
    modifier: Modifier = Modifier,
    iconSize: Dp = Dp.Unspecified,
    style: FavouriteWidgetStyle = FavouriteWidgetStyle.SPECIAL,
    withAction: Boolean = true,
) {
    // Keying by hotel id gives each hotel its own view model in the current store owner. The
    // factory lambda runs only when no instance exists for that key, so a later config for the
    // same id does not rebuild it.
    val viewModel: FavouriteWidgetViewModel = viewModel(
        key = config.hotelId.value,
    ) {
        FavouriteWidgetComponent(
            config = config,
            dependencies = dependencies,
        ).viewModel
    }

    // Collection pauses below the STARTED lifecycle state, and while the value is null the early
    // return emits no UI.
    val isFavourite = viewModel.isFavouriteStateFlow
        .collectAsStateWithLifecycle()
        .value ?: return

    FavouriteWidgetLayout(
        isFavourite = isFavourite,
        onFavouriteClick = remember(viewModel) { viewModel::onFavouriteClick },
        onActionClick = remember(viewModel) { viewModel::onActionClick },
        iconSize = iconSize,
        style = style,
        withAction = withAction,
        modifier = modifier,
    )
}

@Composable
private fun FavouriteIcon(
    isFavourite: Boolean,
    iconSize: Dp,
) {
    // Dp.Unspecified, the default, adds no size modifier, so the icon keeps Icon's own size.
    val modifier = when {
        !iconSize.isUnspecified -> Modifier.size(iconSize)
        else -> Modifier
    }
    val icon = when {
        isFavourite -> Icons.heart
        else -> Icons.heart_outline
    }
    // Only the filled heart gets a theme tint; the outline passes Color.Unspecified through to
    // Icon.
    val tint = when {
        isFavourite -> KiteTheme.colors.contentNegativeSecondary
        else -> Color.Unspecified
    }

    Icon(
        icon = icon,
        contentDescription = null,
        modifier = modifier,
        tint = tint,
    )
}

@Composable
@Suppress("LongParameterList", "LongMethod")
private fun FavouriteWidgetLayout(
    isFavourite: Boolean,
    onFavouriteClick: () -> Unit,
    onActionClick: () -> Unit,
    iconSize: Dp,
    style: FavouriteWidgetStyle,
    withAction: Boolean = true,
    modifier: Modifier,
) {
    val view = LocalView.current
    val actionTextResource = when {
        withAction -> TextResource(R.string.fdhc_add_to_favorites_with_action)
        else -> TextResource(R.string.fdhc_add_to_favorites_without_action)
    }
    val actionLabelResource = when {
        withAction -> TextResource(R.string.fdhc_add_to_favorites_action)
        else -> null
    }
    // Recomputed only when isFavourite changes, and it describes the tap about to happen. With
    // isFavourite false and withAction true, the pair is the add-with-action message and the
    // action label. With isFavourite true, it is the remove message and a null label, so no action
    // is offered.
    val (message, label) = remember(isFavourite) {
        when {
            isFavourite -> TextResource(R.string.fdhc_remove_from_favorites) to null

            else -> actionTextResource to actionLabelResource
        }
    }

    when (style) {
        FavouriteWidgetStyle.SPECIAL -> {
            // The toggle runs before the snackbar, but message was chosen from the state before
            // the tap, so it reports the change just requested; tapping the snackbar action calls
            // onActionClick.
            val onClickWidget = remember(onFavouriteClick, view, message, label, onActionClick) {
                {
                    onFavouriteClick()

                    view.showBottomSnackbar(
                        text = message,
                        actionText = label,
                        textClickListener = onActionClick,
                    )
                }
            }

            FavouriteWidgetSpecial(
                isFavourite = isFavourite,
                onClick = onClickWidget,
                iconSize = iconSize,
                modifier = modifier,
            )
        }

        FavouriteWidgetStyle.SECONDARY -> {
            // Same handler as the SPECIAL branch; only the button drawn differs.
            val onClickWidget = remember(onFavouriteClick, view, message, label, onActionClick) {
                {
                    onFavouriteClick()

                    view.showBottomSnackbar(
                        text = message,
                        actionText = label,
                        textClickListener = onActionClick,
                    )
                }
            }

            FavouriteWidgetSecondary(
                isFavourite = isFavourite,
                onClick = onClickWidget,
                iconSize = iconSize,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun FavouriteWidgetSecondary(
    isFavourite: Boolean,
    onClick: () -> Unit,
    iconSize: Dp,
    modifier: Modifier,
) {
    SecondaryNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        size = ButtonSize._300,
        shape = CircleShape,
    ) {
        FavouriteIcon(
            isFavourite = isFavourite,
            iconSize = iconSize,
        )
    }
}

@Composable
private fun FavouriteWidgetSpecial(
    isFavourite: Boolean,
    onClick: () -> Unit,
    iconSize: Dp,
    modifier: Modifier,
) {
    // Same size and circular shape as FavouriteWidgetSecondary, so switching style changes only
    // the button's look.
    SpecialContrastLowNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        size = ButtonSize._300,
        shape = CircleShape,
    ) {
        FavouriteIcon(
            isFavourite = isFavourite,
            iconSize = iconSize,
        )
    }
}
