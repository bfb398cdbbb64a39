package ru.torbetra.core.solution

import ru.torbetra.foundation.solution.Solution

/**
 * Интерфейс для использования в координаторах солушенов
 */
interface SolutionCoordinatorDelegate<Input, Output, SolutionOutput> {

    /**
     * Инициализация работы для солушена
     */
    fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (SolutionOutput) -> Unit,
    )

    /**
     * Каллбек удаленния солушена
     */
    fun onDestroy()

    /**
     * Установка входящих данных для солушена
     */
    fun onInput(input: Input)
}
