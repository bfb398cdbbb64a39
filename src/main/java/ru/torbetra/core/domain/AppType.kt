/*
 * Lists the application variants the code distinguishes.
 */
package ru.torbetra.core.domain

enum class AppType {
    PTT,
    MONO_AVIA,
    MONO_TRAIN,
    MONO_BUS,
    MONO_ETRAIN
}
