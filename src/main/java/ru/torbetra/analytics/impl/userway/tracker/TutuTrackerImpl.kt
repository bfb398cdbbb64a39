/*
 * Implements the tracker facade over the analytics interactor. startSession maps the config into a
 * configuration, hands it to the interactor, refreshes the auth token and sends user info. track
 * builds a track with a new UUID and the current time, merges context arguments and a page id,
 * refreshes the token and passes the track on. Every public method except requestPageId runs
 * inside runCatching, so failures are logged and never reach the caller.
 */
package ru.torbetra.analytics.impl.userway.tracker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.torbetra.analytics.impl.userway.Logger
import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor
import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration
import ru.torbetra.analytics.impl.userway.model.memory.context.MetricaContextRepository
import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import ru.torbetra.analytics.impl.userway.tracker.action.Command
import ru.torbetra.analytics.impl.userway.utils.generator.UuidGenerator

class TutuTrackerImpl @AssistedInject constructor(
    @Assisted private val config: TutuAnalyticConfig,
    @Assisted private val pageIdRequestListener: TutuTracker.PageIdRequestListener,
    @Assisted private val authTokenRequestListener: TutuTracker.AuthTokenRequestListener,
    private val interactor: OnlineAnalyticsInteractor,
    private val mapper: Mapper<TutuAnalyticConfig, Configuration>,
    private val contextRepository: MetricaContextRepository,
    private val commandsExecutor: TutuTrackerCommandsExecutor,
) : TutuTracker {

    private fun addContextArguments(track: Track): Track {
        // Context arguments are added first, and the listener is asked for a page id only when
        // neither the track nor the context supplies page_id.
        var t = track.withArgs(contextRepository.getSummaryContext())
        if (!t.args.containsKey("page_id")) {
            t = t.withArg("page_id", TutuMetricaParam.String(pageIdRequestListener.onRequestPageId()))
        }
        return t
    }

    private fun prepareArgumentsWithTokenAndSendTrack(track: Track) {
        val updatedTrack = addContextArguments(track)
        // The token is fetched from the listener on every track and pushed before provideTrack, so
        // the interactor holds the current token when it receives the track.
        val token = authTokenRequestListener.onRequestAuthToken()
        interactor.updateAuthToken(token)
        interactor.provideTrack(updatedTrack)
        Logger.logSendTrack(updatedTrack)
    }

    override fun requestPageId(): String {
        return pageIdRequestListener.onRequestPageId()
    }

    /**
     * Метод для начала сесси
     */
    override fun startSession() {
        val configuration = mapper.map(config)
        // Steps run in order, and the first failure skips the rest; for example, if
        // updateAuthToken throws, sendUserInfo is not called.
        runCatching {
            interactor.provideConfiguration(configuration)
            interactor.updateAuthToken(authTokenRequestListener.onRequestAuthToken())
            interactor.sendUserInfo()
        }.onFailure { Logger.logError("TutuTrackerDirect.startSession failed", it) }
    }

    /**
     * Опциональный метод, который позволяет передать дополнительные аргументы
     *
     * @param event уникальное имя действия, которое произошло. Например: «exoplayer_error»
     * @param args аргументы события. Например: «argument1 = string argument»
     */
    override fun track(event: String, args: Map<String, TutuMetricaParam>) {
        runCatching {
            // Event time is wall-clock milliseconds taken when track is called.
            val uuid = UuidGenerator.generateActionUuid()
            val time = System.currentTimeMillis()
            val track = Track.createTrackWithArguments(uuid, event, time, args)
            prepareArgumentsWithTokenAndSendTrack(track)
        }.onFailure {
            Logger.logError("TutuTrackerDirect.track failed: event=$event", it)
        }
    }

    /**
     * Метод трансформации контекста
     *
     * @param command команда позволяющая добавлять/обновлять контекст
     */
    override fun transformContext(command: Command) {
        // Exceptions from the repository's insert, find or update are logged here rather than
        // propagated.
        runCatching { commandsExecutor.execute(command) }
            .onFailure { Logger.logError("TutuTrackerDirect.transformContext failed", it) }
    }

    /**
     * Метод обновления токена авторизации пользователя
     *
     * @param token токен авторизации пользователя
     */
    override fun updateAuthToken(token: String) {
        runCatching { interactor.updateAuthToken(token) }
            .onFailure { Logger.logError("TutuTrackerDirect.updateAuthToken failed", it) }
    }
}
