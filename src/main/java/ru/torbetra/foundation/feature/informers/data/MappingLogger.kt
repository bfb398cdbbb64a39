/*
 * Logging contract passed to mapping code for reporting non-fatal warnings.
 */
package ru.torbetra.foundation.feature.informers.data

interface MappingLogger {

    fun warning(message: String)

    fun warning(message: String, throwable: Throwable)

}
