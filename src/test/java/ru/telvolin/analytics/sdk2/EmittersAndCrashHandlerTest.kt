package ru.telvolin.analytics.sdk2

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

/** The e-commerce and errors senders with a stand-in server, and the crash handler's start and stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmittersAndCrashHandlerTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Built once and shared by store and CrashHandler, so both see the same values.
     */
    private val sdkConfig = MtsAnalyticsConfig.Builder("flow").build().toSdkConfig()
    private val db = Room.inMemoryDatabaseBuilder(context, AnalyticsDatabase::class.java).build()
    /**
     * Gets one inner list for each loadEvents call made with skipCurrent set.
     */
    private val sessionsGiven = mutableListOf<List<SessionWithRemovedEvent>>()

    @After
    fun close() = db.close()

    @Test
    fun eCommerceEventsOfAFailedSendStayStored() = runBlocking {
        // One e-commerce row goes in before the send. After the send fails with 500, the assertion
        // expects fetchNext to still give 1.
        db.queueDao().updateEvent(EcommerceEventEntity(InternalEvent(), 0, 0, false))
        eCommerce(sendSucceeds = false).sendEcomm()
        assertEquals(1, db.queueDao().fetchNext())
    }

    @Test
    fun sessionCountsGoOutWithTheFirstECommerceEvent() = runBlocking {
        db.queueDao().updateEvent(EcommerceEventEntity(InternalEvent(), 0, 0, false))
        // A session record with id s1 and a count of 3. The assertion expects exactly one
        // hand-over, holding only this session, as (s1, 3).
        db.logDao().insertSession(SessionWithRemovedEcommerceEntity("s1", 0, 3))
        eCommerce(sendSucceeds = true).sendEcomm()
        assertEquals(listOf(listOf("s1" to 3)), sessionsGiven.map { it.map { session -> session.sessionId to session.countRemoved } })
    }

    @Test
    fun aSecondFailedErrorsSendWaitsLongerButNotTheLongestWait() = runBlocking {
        val emitter = errors()
        // Two sends in a row, each failing with 500. After each one, the single replayed state
        // must be Retrying, and its retry time minus now gives the wait in ms. The bounds leave
        // slack for time passing: at most 30 000 ms first, and a lower bound of 59 000 instead of
        // 60 000 for the second.
        val retries = (1..2).map {
            emitter.sendAllErrors()
            (emitter.errorsFlow.replayCache.single() as EmitterState.Retrying).sendRetryTime - System.currentTimeMillis()
        }
        // first wait 30 s, then two to four times that, below the two hours' cap
        assertTrue("$retries", retries[0] <= 30_000 && retries[1] in 59_000..120_000)
    }

    @Test
    fun startInstallsTheCrashDumpAndStopPutsThePreviousHandlerBack() {
        // A no-op handler is set first, so the test can tell whether stop restores exactly the
        // handler that was in place before start.
        val previous = Thread.UncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler(previous)
        val handler = CrashHandler(context, TimeProvider(), sdkConfig)
        handler.start()
        assertNotNull(Thread.getDefaultUncaughtExceptionHandler())
        // start must install a different handler, not keep the previous one.
        assertNotSame(previous, Thread.getDefaultUncaughtExceptionHandler())
        handler.stop()
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler())
        // The default handler is global to the JVM, so it is cleared for later tests.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * Each call builds a new pipeline over the same database, with the send result fixed by
     * sendSucceeds.
     */
    private fun eCommerce(sendSucceeds: Boolean) = EventPipeline(
        EcommerceEventCache(db.queueDao(), db.logDao()), autoData, enricher, RemovedEventsRepository(db.logDao()),
        server(sendSucceeds), offline, store, dispatchers, TimeProvider(),
    )

    /**
     * The cache always reports one expired event and a count of 1, and its writes do nothing, so
     * every sendAllErrors has exactly one event to try. The builder sleeps in 10 ms steps until
     * the emitter has put its first state in the replay cache; otherwise replayCache.single() in
     * the test could find nothing.
     */
    private fun errors() = ErrorsEmitter(
        object : EventCacheContract {
            override fun observeEventCount() = emptyFlow<Int>()
            override suspend fun removeExpiredEvents() = listOf(EmitterEvent(InternalEvent(), 1))
            override suspend fun removeEvents(ids: ArrayList<Long>) = Unit
            override suspend fun countEvents() = 1
            override suspend fun removeEvents(events: List<EmitterEvent>) = Unit
            override suspend fun insertEventModels(events: List<EmitterEvent>) = Unit
            override suspend fun addEvent(event: EmitterEvent, cacheSize: Int) = Unit
            override suspend fun clearEvents() = Unit
        },
        autoData, enricher, server(sendSucceeds = false), offline, store, dispatchers, TimeProvider(),
    ).also { emitter -> while (emitter.errorsFlow.replayCache.isEmpty()) Thread.sleep(10) }

    private val autoData = object : AutoDataRepository {
        override val stateFlow get() = TODO()
        override suspend fun requestInstallReferrer() = "agent"
        override suspend fun getUrl() = TODO()
        override suspend fun loadMatchingId() = TODO()
        override suspend fun reset() = TODO()
        override suspend fun getClientPackageName() = TODO()
        override fun getScreenResolution() = TODO()
        override suspend fun fetchAutoData(gpsEnabled: Boolean) = TODO()
        override suspend fun fetch(key: String) = TODO()
        override suspend fun setEnabled(enabled: Boolean) = TODO()
    }

    /** Records the sessions handed over with the first event. */
    private val enricher = object : EventBatchSource {
        override suspend fun loadEvents(
            targetEvent: EmitterEvent, batchIndex: Int, batchSize: Int, skipCurrent: Boolean,
            events: List<SessionWithRemovedEvent>,
        ): RichEmitterEvent {
            // Sessions are recorded only when skipCurrent is set.
            if (skipCurrent) sessionsGiven += events
            // The second argument is the event's id only when skipCurrent is set and sessions were
            // handed over; otherwise it is null.
            return RichEmitterEvent(targetEvent, targetEvent.eventId.takeIf { skipCurrent && events.isNotEmpty() })
        }

        override fun findBatch(targetEvent: EmitterEvent, batchIndex: Int) = RichEmitterError(targetEvent)
    }

    private fun server(sendSucceeds: Boolean) = object : NetworkRepository {
        override suspend fun fetchConfig(userAgent: String?, flowId: String, clientId: String?) = TODO()
        override suspend fun sendReport(userAgent: String?, payload: String) = TODO()
        override suspend fun getLinkData(userAgent: String?, uri: android.net.Uri) = TODO()
        override suspend fun sendCookieMatching(userAgent: String?, maId: String?) = TODO()
        // The status depends only on sendSucceeds and never on the request's content.
        override suspend fun sendRequest(request: ListMessageRequest, userAgent: String?) =
            Holder<Any?>(if (sendSucceeds) 200 else 500, sendSucceeds)
    }

    /** The monitor's "no network left", so the senders start no send of their own. */
    private val offline = StateSource { flowOf(NetworkConnectionType.Success.INSTANCE) }

    private val store = object : SessionStore {
        override fun getConfig() = sdkConfig
        // Each call returns a new MutableStateFlow, each holding the same config.
        override fun getConfigFlow() = MutableStateFlow(sdkConfig)
        override fun updateConfig(p0: Configuration2) = Unit
        override fun resetPublicParams() = Unit
        override fun getPublicParams(): MutableMap<String, Any> = mutableMapOf()
    }

    private val dispatchers = object : DispatcherProvider {
        override fun getIoDispatcher() = Dispatchers.IO
        override fun getMainDispatcher() = Dispatchers.Main
    }
}
