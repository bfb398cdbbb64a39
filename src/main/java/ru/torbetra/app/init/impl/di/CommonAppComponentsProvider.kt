package ru.torbetra.app.init.impl.di

import ru.torbetra.core.di.TutuCoreComponentProvider

/**
 * Adds no members beyond TutuCoreComponentProvider.
 */
interface CommonAppComponentsProvider :
    TutuCoreComponentProvider
