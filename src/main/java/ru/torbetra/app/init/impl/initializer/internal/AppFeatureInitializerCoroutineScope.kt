package ru.torbetra.app.init.impl.initializer.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Scope for features requiring asynchronous coroutines
 */
internal class AppFeatureInitializerCoroutineScope(delegated: CoroutineScope) :
    CoroutineScope by delegated
