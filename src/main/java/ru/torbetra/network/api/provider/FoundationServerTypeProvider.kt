package ru.torbetra.network.api.provider

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.foundation.solution.provider.StandProvider

/**
 * Провайдер, предоставляющий информацию о типе, стенде и базовом адресе сервера.
 */
interface FoundationServerTypeProvider : ServerTypeProvider, ServerProvider, StandProvider
