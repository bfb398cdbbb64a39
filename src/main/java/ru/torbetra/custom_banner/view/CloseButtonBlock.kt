/*
 * Carries the close button's on/off flags and icon resource for a banner.
 */
package ru.torbetra.custom_banner.view

data class CloseButtonBlock(
    val enable: Boolean,
    val indentEnable: Boolean,
    val iconRes: Int,
)
