/*
 * Sends funnel events to MyTracker from a GlobalScope coroutine on the IO dispatcher. sendEvent
 * returns at once, and any exception inside the coroutine is only logged at debug level.
 */
package ru.torbetra.analytics.impl.funnel.mytracker

import android.content.Context
import com.my.tracker.MyTracker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.funnel.MyTrackerFunnelTrackerPlugin
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.network.api.auth.AuthService
import timber.log.Timber

/**
 * Hands funnel events to MyTracker with the signed-in user's id (empty for a guest) and the user
 * uuid among the params; values go as strings.
 */
@Singleton
class MyTrackerFunnelTrackerPluginImpl @Inject constructor(
    private val context: Context,
    private val authService: AuthService,
    private val userUuidCache: UserUuidCache,
    private val dispatchersProvider: DispatchersProvider,
) : MyTrackerFunnelTrackerPlugin {

    override fun sendEvent(event: String, params: Map<String, Any?>?) {
        GlobalScope.launch(dispatchersProvider.io + CoroutineExceptionHandler { _, e -> Timber.d(e) }) {
            // The custom user id is set again before each event. An empty id becomes null, so a
            // guest is sent with no id rather than an empty string.
            MyTracker.setCustomUserId(authService.getUserIdOrEmpty().ifEmpty { null })
            // Null values are dropped and the rest become strings. The user uuid entry is added
            // last, so it overrides a caller param with the same key. For example, {a=1, b=null}
            // gives {a="1"} plus the uuid entry.
            val eventParams = params.orEmpty()
                .mapNotNull { (key, value) -> value?.let { key to it.toString() } }
                .toMap() + (FunnelTracker.PARAM_USER_UUID to userUuidCache.userUuid.getOrEmpty())
            MyTracker.trackEvent(event, eventParams)
        }
    }
}
