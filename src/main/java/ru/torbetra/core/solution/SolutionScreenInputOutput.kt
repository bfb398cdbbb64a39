package ru.torbetra.core.solution

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.trySendBlocking

import timber.log.Timber

/**
 * InputOutputHelper для энтити солушена.
 * Типо общение солушена и экрана
 */
class SolutionScreenInputOutput<I, O>(
    private val outputChannel: Channel<O> = Channel(Channel.BUFFERED),
    private val inputChannel: Channel<I> = Channel(Channel.BUFFERED),
) {

    /**
     * Метод на отправку входных данных для обработки солушена
     */
    fun input(input: I) {
        Timber.d("SolutionInputOutput: input: $input")
        // trySendBlocking blocks the caller while the buffer is full, which is 64 items by
        // default. A failed send, such as on a closed channel, is ignored.
        inputChannel.trySendBlocking(input)
    }

    /**
     * The same channel is returned every time, so several receivers would split its items among
     * them.
     */
    fun listenInput(): ReceiveChannel<I> {
        return inputChannel
    }

    /**
     * Получаем данные канала, который получает выходные данные
     */
    fun listenOutput(): ReceiveChannel<O> {
        return outputChannel
    }

    /**
     * Метод на передачу выходных данных для обработки вне солушена
     */
    fun output(output: O) {
        Timber.d("SolutionInputOutput: output: $output")
        outputChannel.trySendBlocking(output)
    }
}
