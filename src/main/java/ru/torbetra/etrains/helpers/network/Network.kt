/*
 * Abstracts a yes-or-no check of whether the device currently has network connectivity.
 */
package ru.torbetra.etrains.helpers.network

interface Network {
    fun isConnected(): Boolean
}
