/*
 * Keeps the SDK's current session in a state flow and decides, under a mutex, whether an incoming
 * event continues it or starts a new one. setActiveAndNotify checks the current session with
 * TimeWindowChecker. When there is no session or it has expired, it clears the per-route counters,
 * raises the persisted device session count through sessionDao and builds a fresh Session from the
 * local config. setActive only changes the foreground flag and background bookkeeping of an
 * existing session. Every change goes to state, while events receives a session only when one is
 * newly created.
 */
package ru.telvolin.analytics.sdk2

import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

/**
 * The SDK's sessions. The timeouts come from the SDK's local configuration ([MtsAnalyticsConfig]: active and
 * background timeout, in seconds); the session lifetime belongs to the remote configuration, which is not built, so
 * sessions carry no lifetime (no start timestamp: [TimeWindowChecker] skips that window).
 */
internal class SessionManager(
    private val elapsedTimeSource: ElapsedClock,
    private val configProvider: () -> MtsAnalyticsConfig,
    private val sessionDao: SessionLoader,
) : WorkStateController {

    private val mutableSessionState = MutableStateFlow<Session?>(null)
    override val state: StateFlow<Session?> = mutableSessionState.asStateFlow()
    /**
     * With a full buffer and a slow collector, emit does not suspend; the newest session is
     * dropped instead.
     */
    private val mutableSessionEvents = MutableSharedFlow<Session>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override val events: SharedFlow<Session?> = mutableSessionEvents.asSharedFlow()

    private val lock = Mutex()

    /**
     * Per session id, how many times each deeplink route was resolved; replaced by an empty map
     * whenever a new session starts.
     */
    private val routeCounters = MutableStateFlow(ConcurrentHashMap<String, MutableMap<String, Int>>())

    /**
     * Increments and returns the count for the route within the session, so the result is never
     * null: ("s1","home") gives 1, then 2, while ("s1","cart") starts at 1. The update lambda
     * returns the same map instance, so it only serves to act on the current map.
     */
    override fun resolveValue(sessionId: String, deeplinkRoute: String): Int? {
        var count = 0
        routeCounters.update { map ->
            val sessionMap = map[sessionId]
                ?: map.putIfAbsent(sessionId, mutableMapOf())
                ?: map.getValue(sessionId)
            // The inner map is a plain mutable map, so the read-increment-write is guarded per
            // session map.
            synchronized(sessionMap) {
                count = (sessionMap[deeplinkRoute] ?: 0) + 1
                sessionMap[deeplinkRoute] = count
            }
            map
        }
        return count
    }

    /**
     * Loads the persisted entity, adds one to its device session count and saves it back. Failures
     * are only logged: a failed load starts from a fresh SessionEntity, and the incremented value
     * is returned even when saving failed.
     */
    private suspend fun incrementSessionCounter(): Long {
        val entity = try {
            sessionDao.loadSession() ?: SessionEntity()
        } catch (t: Throwable) {
            Logger.v("MA_SESSION", "IncrementAndGet SC error:$t")
            SessionEntity()
        }
        val incremented = entity.sessionCountForDevice + 1
        try {
            sessionDao.saveSession(SessionEntity.withSessionCount(entity, incremented))
        } catch (t: Throwable) {
            Logger.v("MA_SESSION", "IncrementAndGet insert error:$t")
        }
        return incremented
    }

    /**
     * state always takes the session; events only when forEvent is true.
     */
    private suspend fun emitSessionState(session: Session, forEvent: Boolean) {
        mutableSessionState.emit(session)
        if (!forEvent) return
        mutableSessionEvents.emit(session)
    }

    fun createSession(sessionCount: Long): Session {
        Logger.d("MA_SESSION", "Create new")
        return with(configProvider()) {
            Session(
                sessionId = generateRandomNumericId(),
                backgroundTimeout = backgroundTimeout,
                sessionCountForDevice = sessionCount,
                sessionActiveTimeout = activeTimeout,
            )
        }
    }

    /**
     * Does nothing before a session exists. Going to the background stamps backgroundTimeStart and
     * counts the background; only state is updated, never events.
     */
    override suspend fun setActive(active: Boolean) {
        lock.withLock {
            val session = mutableSessionState.value ?: return
            val newState = if (active) {
                session.copy(
                    isForeground = true
                )
            } else {
                session.copy(
                    isForeground = false,
                    backgroundTimeStart = SystemClock.elapsedRealtime(),
                    backgroundCount = session.backgroundCount + 1,
                    sessionActivationsCount = session.backgroundCount + 1
                )
            }
            emitSessionState(newState, false)
        }
    }

    override suspend fun setActiveAndNotify(forEvent: Boolean, system: Boolean): Session? {
        lock.withLock {
            Logger.v("MA_SESSION", "[${android.os.Process.myPid()}] Get or create, forEvent:$forEvent, system:$system")

            val currentSession = mutableSessionState.value

            var newSession = false
            // shouldCloseSession returns true while the session can be kept, so this branch runs
            // when there is no session or it has expired.
            val outSession = if (currentSession == null
                || !shouldCloseSession(currentSession)
            ) {
                // ToDo ensure clearing
                routeCounters.update { ConcurrentHashMap() }

                newSession = true
                val newId = incrementSessionCounter()
                createSession(newId)
            } else {
                // The continued session is a copy, so the edits below stay off the stored state
                // until emitted; a foreground session gets backgroundTimeStart reset to 0.
                currentSession.copy(
                    backgroundTimeStart = if (currentSession.isForeground) 0 else currentSession.backgroundTimeStart
                )
            }

            // Every event restarts the active timer; only non-system events advance the event
            // index.
            if (forEvent) {
                if (!system) {
                    outSession.eventIndexInSession += 1
                }
                outSession.sessionActiveTimeStart = elapsedTimeSource.elapsedMillis()
            }

            if (newSession || forEvent) {
                // A copy is emitted so that resetting the index below for system events touches
                // only the returned session; events fires only for a new session.
                emitSessionState(
                    outSession.copy(), newSession
                )
            }

            if (system) {
                // The caller gets index 0 for a system event while state keeps the previous index.
                outSession.eventIndexInSession = 0
            }

            return outSession
        }
    }

    // Logs whether the session has to be closed and returns the opposite, i.e. true while it can be kept.
    private fun shouldCloseSession(session: Session): Boolean =
        TimeWindowChecker.isExpired(session, elapsedTimeSource.elapsedMillis())
            .also { should ->
                Logger.v("MA_SESSION", "Should close session:$should")
            }
            .not()
}
