/*
 * Connects a solution screen and its module through two buffered channels. input() and output()
 * log each value and send it, and listenInput() and listenOutput() hand out the same channels to
 * readers.
 */
package ru.torbetra.feed.solution.foundation.contract

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.trySendBlocking
import timber.log.Timber

/**
 * Input - output channels for a solution screen
 * Input - module output -> solution input
 * Output - solution output -> module input
 */
class SolutionScreenInputOutput<I, O>(
    private val outputChannel: Channel<O> = Channel(capacity = Channel.BUFFERED),
    private val inputChannel: Channel<I> = Channel(capacity = Channel.BUFFERED),
) {
    fun input(input: I) {
        Timber.d("SolutionInputOutput: input: $input")
        // trySendBlocking blocks this thread while the buffer is full and returns a failed result,
        // unchecked here, if the channel is closed.
        inputChannel.trySendBlocking(input)
    }

    fun output(output: O) {
        Timber.d("SolutionInputOutput: output: $output")
        outputChannel.trySendBlocking(output)
    }

    /**
     * A channel delivers each value to only one receiver, so several listeners share the stream.
     */
    fun listenInput(): ReceiveChannel<I> = inputChannel

    fun listenOutput(): ReceiveChannel<O> = outputChannel
}
