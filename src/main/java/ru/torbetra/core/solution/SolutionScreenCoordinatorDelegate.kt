package ru.torbetra.core.solution

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.torbetra.foundation.solution.Solution

/**
 * Класс для определения коллбэков для солушенов с экранами
 */
abstract class SolutionScreenCoordinatorDelegate<Input : Any, Output : Any, SolutionOutput : Any>(
    private val coroutineScope: CoroutineScope,
    private val inputOutput: SolutionScreenInputOutput<Input, Output>,
) : SolutionCoordinatorDelegate<Input, Output, SolutionOutput> {

    /**
     * Джоба текущего потока, из которого будет получен output от экрана
     */
    private var outputHandlerJob: Job? = null

    /**
     * Интерфейс обработки каллбека на получение output от экрана
     */
    protected abstract fun handleScreenOutput(
        output: Output,
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )

    /**
     * A repeated onCreate replaces the earlier collector. Without the cancel, two coroutines would
     * split items from the same output channel.
     */
    override fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    ) {
        // отменяем, если была запущена
        outputHandlerJob?.cancel()
        // Перезапускаем джобу на получения выходных данных от экрана
        outputHandlerJob = coroutineScope.launch {
            // The loop ends only when the channel is closed or the job is cancelled. Each output
            // reaches a single handleScreenOutput call.
            for (output in inputOutput.listenOutput()) {
                // каллбек обработки
                handleScreenOutput(output, navigator, solutionOutputHandler)
            }
        }
    }

    /**
     * Отменяем джобу, когда солушен уже не нужен
     */
    override fun onDestroy() {
        // Only the listening stops and the channel stays open. Outputs sent afterwards stay
        // buffered for the next onCreate.
        outputHandlerJob?.cancel()
    }

    /**
     * Отправляем inputData на экран
     */
    override fun onInput(input: Input) {
        // The input does not depend on onCreate and can be sent before or after it.
        inputOutput.input(input)
    }
}
