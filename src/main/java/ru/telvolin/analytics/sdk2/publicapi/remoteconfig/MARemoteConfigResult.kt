package ru.telvolin.analytics.sdk2.publicapi.remoteconfig

/** Outcome of a remote config call: done, failed with a cause, or skipped as too frequent. */
sealed class MARemoteConfigResult {
    class Success : MARemoteConfigResult()

    class Failure(val error: Throwable) : MARemoteConfigResult()

    class Throttle : MARemoteConfigResult()
}
