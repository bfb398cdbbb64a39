package ru.torbetra.transport_selection.contract

import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

/**
 * Класс входных зависимостей.
 * @property solutionIO - хранилище событий Solution
 * @property dispatchersProvider - хранилище с диспетчерами корутин
 * @property serverTypeProvider - интерфейс для получения серверной информации
 * @property okHttpClient - имплементация [OkHttpClient]
 * @property localeProvider - интефейс параметров текущей локали приложения.
 * @property analytics: Analytics - интерфейс репортера аналитики.
 * @property abCampaignsManager - интерфейс AB Manger-а
 */
class TransportSelectionSolutionDependencies(
    val solutionIO: TransportSelectionSolutionIO,
    val dispatchersProvider: DispatchersProvider,
    val serverTypeProvider: ServerTypeProvider,
    val okHttpClient: OkHttpClient,
    val localeProvider: LocaleProvider,
    val analytics: Analytics,
    val abCampaignsManager: SolutionAbCampaignsManager,
)
