package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для описания обработки команд, поступающих из [Reducer]
 * Выполняет функции middlewire, транслируя команды в сайд-эффекты.
 * Вызовы [CommandHandler] выполняются в оркестраторе
 */
interface CommandHandler<Event : Any, Command : Any> {

    /**
     * [Flow], в который попадают события от [CommandHandler], которые транслируются в Event
     */
    val eventSource: Flow<Resource<Event>>

    /**
     * Метод, в котором будет происходить обработка [CancelableCommand]
     */
    suspend fun onCancelableCommand(command: Command)

    /**
     * Метод, в котором будет происходить обработка произвольной команды
     */
    suspend fun onCommand(command: Command)
}
