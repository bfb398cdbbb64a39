/*
 * Top-level ScreenName constant for the e-train transfer screen, built once when the file loads.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

import ru.torbetra.bdui.domain.models.ScreenName

val ETRAIN_TRANSFER_BDUI_SCREEN = ScreenName("mono_etrain_transfers_screen")
