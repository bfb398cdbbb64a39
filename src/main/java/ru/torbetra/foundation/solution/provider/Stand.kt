/*
 * Lists the five stands the code can tell apart, one being CUSTOM.
 */
package ru.torbetra.foundation.solution.provider

enum class Stand {
    PROD,
    TEST,
    RC,
    PRERC,
    CUSTOM
}
