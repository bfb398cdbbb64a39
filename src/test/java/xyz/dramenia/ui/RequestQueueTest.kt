/*
 * Checks that requests made while the server is down are kept and sent later. The SDK is started
 * while the server runs, and the server is then stopped. A campaign that is closed at once makes a
 * visit and a terminated answer. These are read by request type from the SDK's SQLite cache. Once
 * the server is started again, the test waits for the answer to arrive.
 */
package xyz.dramenia.ui

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import feedback.shared.sdk.api.network.entities.RequestType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.etrains.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class RequestQueueTest {

    @Test
    fun requestsMadeWhileTheServerIsDownWaitInTheDatabaseAndGoOutWhenItIsBack() {
        val sdk = SurveySdk()
        sdk.activity()
        idleUntil { sdk.ready }
        // Stopped only after ready, so loading succeeded and only the later requests fail.
        sdk.server.stop()

        // the user closes the campaign at once: its visit and its (terminated) answers are queued
        sdk.sdk.startCampaign("MainStoriesSlideCloseTap")
        idleUntil { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "✕")
        // A log line starting with "Retry count" shows that a send has failed.
        idleUntil(state = { sdk.log }) { sdk.log.any { it.startsWith("Retry count") } }

        // Opens the cache database read-only on each call. It turns REQUEST_TYPE, used as an index
        // into RequestType.values(), into types in REQUEST_ID order.
        val queued = {
            SQLiteDatabase.openDatabase(sdk.app.getDatabasePath("feedbackCache").path, null, SQLiteDatabase.OPEN_READONLY)
                .use { db ->
                    db.rawQuery("SELECT REQUEST_TYPE FROM REQUEST_CACHE ORDER BY REQUEST_ID", null).use { c ->
                        generateSequence { if (c.moveToNext()) RequestType.values()[c.getInt(0)] else null }.toList()
                    }
                }
        }
        // the answers are queued a moment after the visit's first retry
        idleUntil(state = { queued().toString() }) { queued().size >= 2 }
        assertEquals(listOf(RequestType.POST_VISITS, RequestType.POST_ANSWERS), queued())
        assertTrue(sdk.server.answers().isEmpty())

        sdk.server.start()
        // Allows up to 30 s for the queued requests to be sent again.
        idleUntil(timeoutMs = 30_000, state = { sdk.log }) { sdk.server.answers().isNotEmpty() }
        val answer = JsonParser.parseString(sdk.server.answers().single()).asJsonObject
        assertEquals(101, answer["campaignId"].asInt)
        assertEquals(1, sdk.server.visits().size)
        // The id is negative because Events records a terminated campaign as -campaignId.
        assertEquals(listOf(-101), sdk.finished)
    }
}
