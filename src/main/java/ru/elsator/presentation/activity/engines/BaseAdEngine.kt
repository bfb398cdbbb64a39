/*
 * Defines the three statuses of an ad engine: timer, error and completed.
 */
package ru.elsator.presentation.activity.engines

open class BaseAdEngine {
    enum class Status {
        TIMER,
        ERROR,
        COMPLETED
    }
}
