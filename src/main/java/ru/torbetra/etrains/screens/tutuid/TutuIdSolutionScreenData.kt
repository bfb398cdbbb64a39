/*
 * Parcelable screen arguments: the TutuId page to start on and an email, which is empty by
 * default.
 */
package ru.torbetra.etrains.screens.tutuid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutuIdSolutionScreenData(
    val startingScreen: TutuIdStartedPageParam,
    val email: String = "",
) : Parcelable
