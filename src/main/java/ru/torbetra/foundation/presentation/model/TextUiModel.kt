package ru.torbetra.foundation.presentation.model

import java.io.Serializable

/**
 * Текст для UI.
 *
 * Модель позволяет оторваться от контекста во View-слое.
 */
interface TextUiModel : Serializable
