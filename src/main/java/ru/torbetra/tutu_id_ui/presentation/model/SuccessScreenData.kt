/*
 * Parcelable screen argument that carries only the code flow type.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SuccessScreenData(
    val screenFlow: ContactCodeScreenFlow,
) : Parcelable
