/*
 * Configures the close button with enable and indent flags and a drawable resource for its icon.
 */
package ru.torbetra.etrains.custom_banner.view

import androidx.annotation.DrawableRes

data class CloseButtonBlock(
    val enable: Boolean,
    val indentEnable: Boolean,
    @DrawableRes val iconRes: Int,
)
