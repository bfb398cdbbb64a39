/*
 * Holds a Russian message declaring a removed component's use an error.
 */
package ru.torbetra.kite.annotation

internal const val RemovedComponentMsg =
    "Компонент был удален из дизайн системы и будет удален в следующих версиях. " +
            "Его использование является ошибкой."
