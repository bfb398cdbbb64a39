package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import io.reactivex.functions.Function

// Adapts a Kotlin function to RxJava's Function interface
internal class RouteSchedulePageViewModelSamFunction0(
    private val function: (Any?) -> Any?
) : Function<Any?, Any?> {
    /**
     * Null input goes to the function unchanged, and null may be returned.
     */
    override fun apply(value: Any?): Any? {
        return function(value)
    }
}
