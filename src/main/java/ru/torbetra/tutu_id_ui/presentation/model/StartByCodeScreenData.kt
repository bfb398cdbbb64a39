/*
 * Parcelable screen arguments: the code flow type plus an optional prefilled contact, null by
 * default.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StartByCodeScreenData(
    val screenFlow: ContactCodeScreenFlow,
    val contact: String? = null,
) : Parcelable
