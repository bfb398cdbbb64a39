package ru.torbetra.appstore.services.api.push

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

/**
 * Handles the intent a push notification opened the app with; returns the deep link to open, if
 * any.
 */
interface PushIntentHandler {

    fun handleMindboxPushIntent(intent: Intent, activity: AppCompatActivity): Uri?

    fun handleTMPushIntent(intent: Intent): Uri?
}
