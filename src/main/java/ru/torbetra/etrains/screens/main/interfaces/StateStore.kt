/*
 * Key-value storage for Serializable state, looked up by string key.
 */
package ru.torbetra.etrains.screens.main.interfaces

import java.io.Serializable

interface StateStore {
    fun put(serializable: Serializable, key: String)
    operator fun get(key: String): Serializable?
}
