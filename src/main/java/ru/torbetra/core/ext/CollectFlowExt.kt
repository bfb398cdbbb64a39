/*
 * Ties flow collection to Android lifecycles and throttles emissions. collectWhenStarted collects
 * in the fragment's view scope or the activity's scope, paused below STARTED and cancelled with
 * that scope.
 */
package ru.torbetra.core.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.collectWhenStarted(
    fragment: Fragment,
    collector: suspend (T) -> Unit
): Job =
    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        this@collectWhenStarted.collect(collector)
    }

fun <T> Flow<T>.collectWhenStarted(
    activity: AppCompatActivity,
    collector: suspend (T) -> Unit
): Job =
    activity.lifecycleScope.launchWhenStarted {
        this@collectWhenStarted.collect(collector)
    }

inline fun <T> Flow<T>.throttleFirst(
    windowDuration: Long,
    crossinline getSystemTimeInMillis: () -> Long
) = flow {
    // The window starts when collection begins, so with a 500 ms window started at 1000, an item
    // at 1400 is dropped and one at 1600 passes.
    var lastEmissionTime = getSystemTimeInMillis()
    collect { upstream ->
        val currentTime = getSystemTimeInMillis()
        val mayEmit = currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}
