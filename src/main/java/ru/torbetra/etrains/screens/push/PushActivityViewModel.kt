package ru.torbetra.etrains.screens.push

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.models.entity.PushMessage

class PushActivityViewModel @Inject constructor(
    private val statManager: BaseStatManager
) : ViewModel() {

    /**
     * A push with a notification block opens the notification page; a subscription push (its uri
     * names the route and date) opens the page with the changed trips.
     */
    fun isNotification(message: PushMessage?): Boolean {
        statManager.sendSimpleEvent(PUSH_OPENED)
        return message?.notification != null
    }

    companion object {
        private const val PUSH_OPENED = "push_opened"
    }
}
