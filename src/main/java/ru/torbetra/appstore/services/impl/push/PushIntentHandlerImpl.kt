/*
 * Turns the Intent from a tapped push into an optional deep-link Uri and records the open, along
 * two paths: one for Mindbox pushes and one for pushes read from the intent's own extras. Each
 * path starts background work and returns without waiting for it.
 */
package ru.torbetra.appstore.services.impl.push

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import cloud.mindbox.mobile_sdk.Mindbox

import ru.torbetra.appstore.services.api.push.PushIntentHandler
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.impl.push.domain.PushNotificationInteractor

import timber.log.Timber

@Suppress("TooGenericExceptionCaught", "SwallowedException")
class PushIntentHandlerImpl @Inject constructor(
    private val interactor: PushNotificationInteractor,
    private val pushNotificationAnalytics: PushNotificationAnalytics,
) : PushIntentHandler {

    /**
     * Returns null when push_url is missing or fails to parse; the click report runs separately
     * and is cancelled if the activity's lifecycle ends first.
     */
    override fun handleMindboxPushIntent(intent: Intent, activity: AppCompatActivity): Uri? {
        activity.lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // A missing unique key becomes an empty string, while a missing button key is passed
            // to onPushClicked as null.
            val uniqKey = intent.getStringExtra(UNIQ_PUSH_KEY).orEmpty()
            val uniqButtonKey = intent.getStringExtra(UNIQ_PUSH_BUTTON_KEY)
            Mindbox.onPushClicked(activity, uniqKey, uniqButtonKey)
        }
        // A parse failure is logged through Timber and becomes null instead of propagating.
        return intent.getStringExtra(PUSH_URL)?.let { url ->
            runCatching { Uri.parse(url) }
                .onFailure(Timber::e)
                .getOrNull()
        }
    }

    /**
     * Returns the intent's data Uri as the deep link, or null when it has none.
     */
    override fun handleTMPushIntent(intent: Intent): Uri? {
        pushNotificationAnalytics.trackOpen()
        val dataUri = intent.data
        // The safe cast gives null instead of throwing when push_type is absent or holds another
        // type.
        val pushType = intent.getSerializableExtra(PUSH_TYPE) as? Push.Type
        val isRemote = intent.getBooleanExtra(PUSH_FROM_SERVICE, false)

        // trackOpen above fires on every call, but the deep-link event needs all three:
        // from_service set to true, a data Uri and a push type.
        if (isRemote && dataUri != null && pushType != null) {
            pushNotificationAnalytics.trackOpenAsDeeplink(dataUri, pushType)
        }

        // The open report runs in GlobalScope, so it does not depend on any activity lifecycle;
        // the campaign and message-center IDs are null when their extras are absent.
        GlobalScope.launch {
            interactor.sendOpen(
                intent.getStringExtra(CAMPAIGN),
                intent.getStringExtra(EXTRA_MESSAGE_CENTER_ID)
            )
        }
        return intent.data
    }

    companion object {
        private const val CAMPAIGN = "tutuMessageId"
        private const val PUSH_URL = "push_url"
        private const val PUSH_FROM_SERVICE = "from_service"
        private const val PUSH_TYPE = "push_type"

        private const val UNIQ_PUSH_KEY = "uniq_push_key"
        private const val UNIQ_PUSH_BUTTON_KEY = "uniq_push_button_key"

        private const val EXTRA_MESSAGE_CENTER_ID = "message_center_id"

        /**
         * Added to the Mindbox launch, so exceptions from onPushClicked are logged instead of
         * propagating unhandled out of the coroutine.
         */
        private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
    }
}
