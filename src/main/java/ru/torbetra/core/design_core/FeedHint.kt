/*
 * Holds one hint row's icon, title and optional description as resource ids for FeedHintsAdapter.
 */
package ru.torbetra.core.design_core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class FeedHint(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int? = null
)
