/*
 * Marks block UI models; sealed, so implementations stay in this module and package.
 */
package ru.torbetra.bdui.presentation.models

sealed interface BlockUiModel : ItemUiModel
