/*
 * Supplies a build model string to code that depends on this interface.
 */
package ru.torbetra.tutu_id_core.helpers

interface BuildModelProvider {
    val buildModel: String
}
