/*
 * Checks how the push parser turns a raw message map that has no payload entry into a Push. The
 * parser is built on the resources of the Robolectric application, a telemetry object and a plain
 * Gson.
 */
package ru.torbetra.appstore.services.base.push.data

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.PushData
import ru.torbetra.appstore.services.base.push.telemetry.PushDataParserTelemetry
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushParserImplTest {

    private val parser = PushParserImpl(ResourceManagerImpl(RuntimeEnvironment.getApplication()), PushDataParserTelemetry(), Gson())

    @Test
    fun aMindboxPushWithoutAPayloadIsParsedWithNoActionAndTheDefaultType() {
        val push = parser.parseRemoteMessage(
            mapOf("uniqueKey" to "mb-1", "clickUrl" to "https://example.com/sale", "title" to "Скидки", "message" to "До 20%")
        )
        // The map's uniqueKey becomes messageId and imageUrl comes out empty. clickUrl is not
        // passed to the expected PushData, so equality holds only if the parser leaves every other
        // field at its default.
        val data = PushData(title = "Скидки", message = "До 20%", messageId = "mb-1", imageUrl = "")
        assertEquals(Push(data = data, type = Push.Type.DEFAULT, isMindboxPush = true), push)
    }
}
