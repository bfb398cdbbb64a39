package ru.torbetra.appstore.services.api.push

import ru.torbetra.appstore.services.api.push.domain.Push

/**
 * Tells whether the host app already shows what a received push is about, so that no notification
 * is needed for it.
 */
fun interface PushInfoVisibilityChecker {

    fun isPushInfoAlreadyVisible(data: Map<String, String>, push: Push): Boolean

    companion object {
        /** Nothing of a push is ever on screen. */
        val NOT_VISIBLE = PushInfoVisibilityChecker { _, _ -> false }
    }
}
