/*
 * Checks that DataEventRequestFormDataMetaProvider maps a request with a null send time to three
 * form fields, with sendTimeMs as an empty string.
 */
package ru.torbetra.analytics.impl.userway.network.request.builder

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest

class DataEventRequestFormDataMetaProviderTest {

    @Test
    fun aRequestWithoutASendTimeGivesAnEmptySendTime() {
        val meta = DataEventRequestFormDataMetaProvider().provide(DataEventRequest(listOf(), "session-1", "etrain_android", null))
        assertEquals(mapOf("app" to "etrain_android", "session_id" to "session-1", "sendTimeMs" to ""), meta)
    }
}
