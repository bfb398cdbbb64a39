/*
 * Fetches the current Firebase Cloud Messaging token asynchronously and passes it to onSuccess; on
 * failure no callback is invoked.
 */
package ru.torbetra.etrains.helpers.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class PushTokenHelper @Inject constructor(
    context: Context
) : IPushTokenHelper {
    override fun getPushToken(onSuccess: (token: String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { t -> onSuccess(t) }
    }
}
