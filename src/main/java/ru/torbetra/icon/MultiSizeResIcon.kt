/*
 * Icon backed by one drawable resource id per size.
 */
package ru.torbetra.icon

import androidx.compose.runtime.Stable

@JvmInline
@Stable
value class MultiSizeResIcon(val ids: IconSizeContainer<Int>) : Icon
