// Stand-in for the MyTracker attribution SDK (not served; an analytics/ad-attribution service is not
// rebuilt here): keeps the tracked events and the custom user id on the device, sends nothing.
package com.my.tracker

object MyTracker {

    class Event(val name: String, val params: Map<String, String>, val customUserId: String?)

    @Volatile
    var customUserId: String? = null
        private set

    val trackedEvents: MutableList<Event> = mutableListOf()

    fun setCustomUserId(id: String?) {
        customUserId = id
    }

    fun trackEvent(name: String, params: Map<String, String>) {
        synchronized(trackedEvents) { trackedEvents.add(Event(name, params, customUserId)) }
    }
}
