/*
 * Parcelable analytics flags and train counts passed with screen parameters; defaults are false
 * and zero.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffAnalyticsData(
    val isFavourite: Boolean = false,
    val isNotification: Boolean = false,
    val trainsCount: Int = 0,
    val trainsAvailableCount: Int = 0
) : Parcelable
