package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.RowScope

/**
 * Scope for the children of a [CombinedFormGroupRow].
 */
public interface CombinedFormGroupRowScope :
  CombinedFormGroupScope,
  RowScope
