/*
 * Parcelable inline wrapper for the password-login screen's optional email, null by default.
 */
package ru.torbetra.tutu_id_ui.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
internal value class LoginByPasswordScreenData(
    val email: String? = null,
) : Parcelable
