package ru.torbetra.kite.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.torbetra.icon.Icon
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.R
import ru.torbetra.kite.icons.Icons

/** See default values for [EmptyImage]. */
public object EmptyImageDefaults {

    /** The default image. */
    public val icon: Icon
        get() = Icons.picture

    /** The default image description. */
    public val contentDescription: String
        /**
         * The getter is composable because stringResource reads the current resources, so it
         * follows the locale and can only be read during composition.
         */
        @Composable
        get() = stringResource(R.string.empty_image_content_desc)

    /** The default image tint. */
    public val tint: Color
        @Composable
        get() = KiteTheme.colors.contentNeutralTertiary

    /** The default background color behind the image. */
    public val background: Color
        @Composable
        get() = KiteTheme.colors.backgroundNeutral
}
