/*
 * Wraps a CoroutineScope in a class with an injectable constructor so dependency injection can
 * supply the scope.
 */
package ru.torbetra.bdui.utils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@Deprecated("Уйти от этого в сторону viewModelOwner'a, который будет приходить в аргументах Bdui.getRepo(...)")
class FeatureCoroutineScope @Inject constructor(
    val scope: CoroutineScope
)
