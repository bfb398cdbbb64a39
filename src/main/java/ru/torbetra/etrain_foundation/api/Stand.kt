/*
 * Server environments that StandProvider returns and ServerProvider maps to URLs.
 */
package ru.torbetra.etrain_foundation.api

enum class Stand {
    PROD, TEST, RC, PRERC, CUSTOM
}
