/*
 * Contract for objects that offer a single call to cancel a request.
 */
package ru.torbetra.etrains.data.repos

interface RequestCancelable {
    fun cancelRequest()
}
