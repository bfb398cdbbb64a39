/*
 * Lists the stands that ServerProvider maps to base URLs via getCurrentBaseUrl.
 */
package ru.torbetra.etrain_foundation.provider

enum class Stand {
    PROD, TEST, RC, PRERC, CUSTOM
}
