/*
 * Implements StateStore on top of an optional Android Bundle, storing and reading Serializable
 * values under their keys.
 */
package ru.torbetra.etrains.screens.main.pages

import android.os.Bundle
import java.io.Serializable
import ru.torbetra.etrains.screens.main.interfaces.StateStore

/**
 * With a null bundle, put silently does nothing and get returns null.
 */
class MainScreenStateStore(
    val bundle: Bundle?
): StateStore {
    override fun put(serializable: Serializable, key: String) {
        bundle?.putSerializable(key, serializable)
    }

    override fun get(key: String): Serializable? {
        return bundle?.getSerializable(key)
    }
}
