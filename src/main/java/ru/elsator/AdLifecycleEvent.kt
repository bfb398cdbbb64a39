package ru.elsator

/** Why a pending ad request is cancelled; the name goes into the cancellation message. */
enum class AdLifecycleEvent {
    DESTROY,
    TIMEOUT
}
