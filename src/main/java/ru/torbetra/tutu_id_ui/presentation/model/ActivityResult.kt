package ru.torbetra.tutu_id_ui.presentation.model

import android.content.Intent

/**
 * A result delivered to the host activity's onActivityResult, handed on to the screen that started
 * the social sign-in.
 */
data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
)
