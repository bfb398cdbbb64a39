/*
 * Wraps a color resource id, which is read later with ContextCompat.getColor.
 */
package ru.torbetra.foundation.presentation.model

import androidx.annotation.ColorRes

@JvmInline
internal value class ResourceColorImpl(@ColorRes val colorResId: Int) : ColorUiModel
