package ru.torbetra.foundation.solution.helper

import androidx.lifecycle.ViewModel

/**
 * Упаковка произвольных данных во [ViewModel]
 */
class HolderViewModel<T>(val value: T) : ViewModel()
