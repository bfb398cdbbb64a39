/*
 * Per-channel visibility flags. By default only email is enabled and the other three are off.
 */
package ru.torbetra.etrain_tickets_solution.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactsVisibilityConfig(
    val isVkEnable: Boolean = false,
    val isTelegramEnable: Boolean = false,
    val isViberEnable: Boolean = false,
    val isEmailEnable: Boolean = true
) : Parcelable
