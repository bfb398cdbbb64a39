/*
 * Declares four app types with no fields or behaviour; declaration order fixes each ordinal.
 */
package ru.torbetra.foundation.models

enum class AppType { PTT, MONO_AVIA, MONO_TRAIN, MONO_BUS }
