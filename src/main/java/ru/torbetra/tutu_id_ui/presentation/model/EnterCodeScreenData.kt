/*
 * Parcelable arguments for the code-entry screen: the contact, the ContactCodeScreenFlow and a
 * timeToReRequest value whose unit isn't set here.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EnterCodeScreenData(
    val timeToReRequest: Long,
    val contactType: ContactType,
    val screenFlow: ContactCodeScreenFlow,
) : Parcelable
