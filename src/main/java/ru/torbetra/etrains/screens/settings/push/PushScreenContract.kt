package ru.torbetra.etrains.screens.settings.push

import ru.torbetra.etrains.data.models.entity.Push
import ru.torbetra.etrains.data.repos.RequestCancelable

/**
 * The push subscriptions page: the user's subscriptions to route changes, each with its time
 * interval and an on/off switch.
 */
interface PushScreenContract {

    interface View {

        fun onLoading()

        fun displaySubscriptions(subscriptions: List<Push>)

        fun displayEmptyView()

        fun displayLoadingError()

        fun onSubscribing()

        fun dismissPushView()

        /**
         * The subscription could not be saved (no connection).
         */
        fun showPushError()

        /**
         * The chosen interval is empty.
         */
        fun onPushViewError()
    }

    interface Presenter : RequestCancelable {

        fun getPushList()

        fun updateSubscriptionTime(timeFrom: String, timeTo: String, push: Push?)

        fun updateSubscriptionStatus(push: Push, checked: Boolean)

        fun onPushSheetShown()

        fun onPushViewDismiss()

        fun onPushTimeChanged(type: String)
    }
}
