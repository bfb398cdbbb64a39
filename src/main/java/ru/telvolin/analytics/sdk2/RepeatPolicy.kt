package ru.telvolin.analytics.sdk2

/**
 * What [repeatLaunch] does when a job of the same kind is still registered: skip the new launch, or cancel the
 * previous job and launch anew.
 */
enum class RepeatPolicy {
    SKIP,
    CANCEL_PREVIOUS,
}
