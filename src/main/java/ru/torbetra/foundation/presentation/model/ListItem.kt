package ru.torbetra.foundation.presentation.model

/**
 * Произвольный объект списка.
 */
interface ListItem
